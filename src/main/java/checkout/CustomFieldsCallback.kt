package checkout

import app.checkout.callbacks.Callback
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.ui.checkout.flat.CheckoutFragment

/** Takes the order custom fields the shopper filled in on the sheet into the FLAT checkout. */
class CustomFieldsCallback(private val fragment: CheckoutFragment) : Callback<List<CustomFieldsRequest>> {
    override fun accept(value: List<CustomFieldsRequest>?) {
        fragment.viewModel.setInStoreCustomFields(value?.toMutableList())
        fragment.viewModel.setCustomFieldsErrors(null)
    }
}
