package app.checkout.callbacks

import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface
import com.elnevik.storefrontapp.ui.checkout.standard.StandardCheckoutFragment

/**
 * Invoked when delivery method changes.
 *
 * Informs the view model of the selected delivery method.
 * */
class DeliveryMethodCallback(
    private val fragment: StandardCheckoutFragment,
) : Callback<Any> {
    override fun accept(value: Any?) = fragment.viewModel.onDeliveryMethodChanged(value as DeliveryMethodInterface?)
}
