/*
 * Forwards payment method events from a selection UI to the checkout fragment's view model, one
 * view model call per event.
 */
package app.checkout.callbacks

import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsInterface
import com.elnevik.storefrontapp.ui.checkout.standard.StandardCheckoutFragment

/**
 * Payment method selection click listener.
 * */
class PaymentMethodCallback(private val fragment: StandardCheckoutFragment) : FlaggedCallback<PaymentMethodsInterface> {

    /**
     * A null value is passed on as is, so the view model receives it when nothing is selected.
     */
    override fun accept(value: PaymentMethodsInterface?) {
        val vm = fragment.viewModel
        vm.onPaymentMethodChanged(value)
    }

    override fun acceptFlag(flag: Boolean) = fragment.viewModel.setPaymentMethodUnavailable(flag)
}
