/*
 * Callbacks a details screen host receives when a product is chosen, the cart changes, or option
 * prices change.
 */
package app.details

import com.elnevik.storefrontapp.data.product.models.EnumCustomFields
import com.elnevik.storefrontapp.data.product.models.Product
import java.util.EnumMap

interface DetailsCallback {
    fun onProductSelected(product: Product)
    fun onCartUpdated()
    fun onOptionPricesChanged(optionPrices: EnumMap<EnumCustomFields, Double>)
}
