/*
 * Passes the id of a chosen shipping rate to the checkout view model.
 */
package app.checkout.callbacks

import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import com.elnevik.storefrontapp.ui.checkout.standard.StandardCheckoutFragment

/**
 * Shipping rate selection click listener.
 * */
class ShippingRateCallback(private val fragment: StandardCheckoutFragment) : Callback<ShippingRateResponse> {
    /**
     * A null rate yields a null id rather than an exception.
     */
    override fun accept(value: ShippingRateResponse?) =
        fragment.viewModel.selectShippingRate(value?.id)
}
