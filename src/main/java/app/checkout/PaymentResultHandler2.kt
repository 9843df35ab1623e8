/*
 * Handles the MFSDK payment outcome and always clears the loading indicator first. On success, the
 * invoice id is passed to the view model as the payment's transaction reference. On failure, the
 * payment-failed message is shown unless the error code is 106.
 */
package app.checkout

import androidx.lifecycle.viewModelScope
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentRequest
import com.makane.pizzasqrd.R
import kotlinx.coroutines.launch
import com.cybefen.sdk.views.MFResult

internal class PaymentResultHandler2(private val fragment: CheckoutPaymentFragment) :
    (String, MFResult<*>) -> Unit {
    override fun invoke(invoiceId: String, result: MFResult<*>) {
        fragment.onLoadingChanged(false)
        when (result) {
            is MFResult.Success<*> -> {
                // If the fragment no longer has a view model, a successful payment is not
                // forwarded anywhere.
                fragment.viewModel?.let { vm ->
                    vm.viewModelScope.launch { vm.onlinePaymentSuccess(AddPaymentRequest.PaymentInfo(null, invoiceId, null)) }
                }
            }
            is MFResult.Fail -> {
                // Code 106 is deliberately left without a message, while every other code shows
                // the payment-failed text.
                when (result.error.code) {
                    106 -> {}
                    else -> fragment.showMessageRes(R.string.payment_failed, false)
                }
            }
        }
    }
}
