/*
 * Handles the CybeFen initiate-payment result for a CheckoutPaymentFragment. The fragment's
 * loading state is cleared first in every case. On success, a payment method picker opens whose
 * selection goes to a PaymentMethodSelectedHandler built from the fragment, the CybeFen model and
 * the picker itself. A success with no payment methods shows nothing, and a failure shows the
 * payment-failed message.
 */
package app.checkout

import app.payment.selection.CybeFenPaymentModel
import app.payment.selection.SelectPaymentMethodFragment
import com.makane.pizzasqrd.R
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentResponse
import com.cybefen.sdk.views.MFResult

class CybeFenResultHandler(
    private val fragment: CheckoutPaymentFragment,
    private val cybeFenModel: CybeFenPaymentModel
) : (MFResult<MFInitiatePaymentResponse>) -> Unit {

    override fun invoke(result: MFResult<MFInitiatePaymentResponse>) {
        fragment.onLoadingChanged(false)
        when (result) {
            is MFResult.Success -> {
                val response = result.response
                val paymentMethods = response.paymentMethods
                if (paymentMethods != null) {
                    SelectPaymentMethodFragment(paymentMethods).apply {
                        onSelectPaymentMethodListener = PaymentMethodSelectedHandler(fragment, cybeFenModel, this)
                    }.show(fragment.childFragmentManager, null)
                }
            }
            is MFResult.Fail -> {
                fragment.showMessageRes(R.string.payment_failed, false)
            }
        }
    }
}
