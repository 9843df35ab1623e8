/*
 * The Data of GetPaymentStatus: the invoice and its status (Paid, Pending, Failed, ...).
 */
package com.cybefen.sdk.entity.paymentstatus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON stay null.
 */
class MFGetPaymentStatusResponse(
    @Expose @SerializedName("InvoiceId") var invoiceId: Int? = null,
    @Expose @SerializedName("InvoiceStatus") var invoiceStatus: String? = null,
    @Expose @SerializedName("InvoiceReference") var invoiceReference: String? = null,
    @Expose @SerializedName("CustomerReference") var customerReference: String? = null,
    @Expose @SerializedName("InvoiceValue") var invoiceValue: Double? = null
)
