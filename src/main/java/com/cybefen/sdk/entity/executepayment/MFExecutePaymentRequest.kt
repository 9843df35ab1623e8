/*
 * The body of ExecutePayment: the chosen payment method (or the session of an embedded card form),
 * the amount and the customer. Empty callback and error URLs are filled in by ExecutePayment.
 */
package com.cybefen.sdk.entity.executepayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MFExecutePaymentRequest(
    @Expose @SerializedName("PaymentMethodId") var paymentMethodId: Int?,
    @Expose @SerializedName("InvoiceValue") var invoiceValue: Double
) {
    @Expose @SerializedName("SessionId") var sessionId: String? = null
    @Expose @SerializedName("CustomerName") var customerName: String? = null
    @Expose @SerializedName("MobileCountryCode") var mobileCountryCode: String? = null
    @Expose @SerializedName("CustomerMobile") var customerMobile: String? = null
    @Expose @SerializedName("CustomerEmail") var customerEmail: String? = null
    @Expose @SerializedName("CallBackUrl") var callBackUrl: String? = null
    @Expose @SerializedName("ErrorUrl") var errorUrl: String? = null
}
