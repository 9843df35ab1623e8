/*
 * One payment method of the InitiatePayment answer: its id for ExecutePayment, its names and logo.
 */
package com.cybefen.sdk.entity.initiatepayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentMethod(
    @Expose @SerializedName("PaymentMethodId") var paymentMethodId: Int? = null,
    @Expose @SerializedName("PaymentMethodAr") var paymentMethodAr: String? = null,
    @Expose @SerializedName("PaymentMethodEn") var paymentMethodEn: String? = null,
    @Expose @SerializedName("ImageUrl") var imageUrl: String? = null
) : Serializable
