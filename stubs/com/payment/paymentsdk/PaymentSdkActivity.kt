/*
 * Stand-in of the PayTabs payment SDK's entry (com.paytabs:payment-sdk, which no registry serves here), with
 * only the members the app calls; the SDK's own vendored pieces are under src/main/java/com/payment/paymentsdk.
 * startCardPayment shows no card screen and takes no payment: a complete configuration ends in
 * onPaymentFinish with a declined transaction (its reference is what the app sends to its backend), an
 * incomplete one in onError.
 */
package com.payment.paymentsdk

import android.app.Activity
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import java.util.UUID

class PaymentSdkActivity {
    companion object {
        @JvmStatic
        fun startCardPayment(
            context: Activity,
            ptConfigData: PaymentSdkConfigurationDetails,
            callback: CallbackPaymentInterface
        ) {
            if (ptConfigData.profileId.isEmpty() || ptConfigData.serverKey.isEmpty() || ptConfigData.clientKey.isEmpty()) {
                callback.onError(PaymentSdkError(1, "Missing profile id or keys", null))
                return
            }
            callback.onPaymentFinish(
                PaymentSdkTransactionDetails(
                    transactionReference = "TST" + UUID.randomUUID().toString().replace("-", "").take(12).uppercase(),
                    cartID = ptConfigData.cartId,
                    responseStatus = "D",
                    responseMessage = "Declined"
                )
            )
        }
    }
}
