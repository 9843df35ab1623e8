package app.checkout.callbacks

import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsInterface
import com.elnevik.storefrontapp.ui.checkout.standard.StandardCheckoutFragment

/**
 * Payment method selection click listener.
 * */
class PaymentMethodCallback(private val fragment: StandardCheckoutFragment) : FlaggedCallback<Any> {

    override fun accept(value: Any?) {
        val vm = fragment.viewModel
        vm.onPaymentMethodChanged(value as PaymentMethodsInterface?)
    }

    override fun acceptFlag(flag: Boolean) = fragment.viewModel.setPaymentMethodUnavailable(flag)
}
