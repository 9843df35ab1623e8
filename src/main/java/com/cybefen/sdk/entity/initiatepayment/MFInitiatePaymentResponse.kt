/*
 * Holds the list of payment methods that Gson maps from the JSON key "PaymentMethods".
 */
package com.cybefen.sdk.entity.initiatepayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MFInitiatePaymentResponse(paymentMethods: ArrayList<PaymentMethod>) {
    @Expose
    @SerializedName("PaymentMethods")
    var paymentMethods: ArrayList<PaymentMethod>? = paymentMethods
}
