/*
 * Relays the invisible add-payment fragment's result to a CheckoutPaymentFragment. A confirmation
 * shows the success message and then tells the fragment's view model, in its own coroutine scope,
 * that checkout is complete. A cancellation only shows the failure message.
 */
package app.checkout

import androidx.lifecycle.viewModelScope
import checkout.payment.AddPaymentInvisibleFragment
import com.makane.pizzasqrd.R
import kotlinx.coroutines.launch

class CheckoutEventListener(
    private val fragment: CheckoutPaymentFragment
) : AddPaymentInvisibleFragment.PaymentResultListener {

    override fun onPaymentConfirmed() {
        fragment.showMessageRes(R.string.checkout_success, true)
        // Without a view model, the success message is still shown but nothing is notified.
        fragment.viewModel?.let { vm -> vm.viewModelScope.launch { vm.notifyCheckoutComplete() } }
    }

    override fun onPaymentCancelled() {
        fragment.showMessageRes(R.string.payment_failed, false)
    }
}
