/*
 * Holds a send-payment result's invoice details in nullable fields that Gson fills from matching
 * JSON keys; each field defaults to null, so a key missing from the JSON leaves its field null.
 */
package com.cybefen.sdk.entity.sendpayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MFSendPaymentResponse(
    @Expose
    @SerializedName("InvoiceId")
    var invoiceId: Int? = null,
    @Expose
    @SerializedName("InvoiceURL")
    var invoiceURL: String? = null,
    @Expose
    @SerializedName("CustomerReference")
    var customerReference: String? = null,
    @Expose
    @SerializedName("UserDefinedField")
    var userDefinedField: String? = null
)
