/* Stand-in of the PayTabs SDK's result callback (see stubs/com/payment/paymentsdk/PaymentSdkActivity.kt). */
package com.payment.paymentsdk.sharedclasses.interfaces

import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails

interface CallbackPaymentInterface {
    fun onError(error: PaymentSdkError)
    fun onPaymentCancel()
    fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails)
}
