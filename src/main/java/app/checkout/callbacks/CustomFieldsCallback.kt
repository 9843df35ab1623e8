package app.checkout.callbacks

import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.ui.checkout.standard.StandardCheckoutFragment

/**
 * A listener that's invoked when the custom fields have been selected.
 *
 * @property accept Takes the selected custom fields and updates view model property.
 * */
class CustomFieldsCallback(
    private val fragment: StandardCheckoutFragment,
    private val list: List<CustomField>,
) : Callback<Any> {
    override fun accept(value: Any?) {
        fragment.viewModel.setInStoreCustomFields(value as MutableList<CustomFieldsRequest>)
        fragment.updateCustomFieldsSummary(list)
    }
}
