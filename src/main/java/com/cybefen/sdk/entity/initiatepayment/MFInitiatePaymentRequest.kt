/*
 * The body of InitiatePayment: the amount and currency the payment methods are listed for.
 */
package com.cybefen.sdk.entity.initiatepayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MFInitiatePaymentRequest(
    @Expose @SerializedName("InvoiceAmount") var invoiceAmount: Double,
    @Expose @SerializedName("CurrencyIso") var currencyIso: String
)
