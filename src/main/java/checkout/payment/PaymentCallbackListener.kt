/*
 * Adapts the payment SDK callback interface to one lambda. A finished payment reports true with
 * the transaction reference, and an error logs its message and reports false with null.
 */
package checkout.payment

import android.util.Log
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface

class PaymentCallbackListener(private val listener: (Pair<Boolean, String?>) -> Unit) :
    CallbackPaymentInterface {
    override fun onError(error: PaymentSdkError) {
        Log.d(PaymentConstants.TAG, error.msg.toString())
        listener.invoke(Pair(false, null))
    }

    /**
     * Cancelling only logs and never calls the listener, so the caller gets no result.
     */
    override fun onPaymentCancel() {
        Log.d(PaymentConstants.TAG, "payment canceled")
    }

    override fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails) {
        listener.invoke(Pair(true, paymentSdkTransactionDetails.transactionReference))
    }
}
