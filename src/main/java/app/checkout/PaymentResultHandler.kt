/*
 * Callback for a payment outcome. Success records an online payment with an empty PaymentInfo in
 * the view model's scope, and nothing happens when there is no view model. Failure shows the
 * payment-failed message.
 */
package app.checkout

import androidx.lifecycle.viewModelScope
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentRequest
import com.makane.pizzasqrd.R
import kotlinx.coroutines.launch

class PaymentResultHandler(
    private val fragment: CheckoutPaymentFragment
) : (Boolean) -> Unit {

    override fun invoke(isPaymentSuccessful: Boolean) {
        if (isPaymentSuccessful) {
            fragment.viewModel?.let { vm -> vm.viewModelScope.launch { vm.onlinePaymentSuccess(AddPaymentRequest.PaymentInfo(null, null, null)) } }
        }
        else fragment.showMessageRes(R.string.payment_failed, false)
    }
}
