package app.checkout

import com.makane.pizzasqrd.R
import com.cybefen.sdk.views.MFResult

internal class PaymentResultHandler2(private val fragment: CheckoutPaymentFragment) :
    (String, MFResult<*>) -> Unit {
    override fun invoke(invoiceId: String, result: MFResult<*>) {
        fragment.onLoadingChanged(false)
        when (result) {
            is MFResult.Success<*> -> {
                fragment.getViewModel()?.onPaymentSuccess()
            }
            is MFResult.Fail -> {
                when (result.error.code) {
                    106 -> {}
                    else -> fragment.showMessageRes(R.string.payment_failed, false)
                }
            }
        }
    }
}
