package com.cybefen.sdk.entity.paymentstatus

class MFGetPaymentStatusRequest constructor() {
    // Keys the request by whichever id was given; the payment id is used when the invoice id is empty.
    constructor(invoiceId: String = "", paymentId: String = "") : this() {
        when {
            invoiceId.isEmpty() -> {
                Key = paymentId
                KeyType = "PaymentId"
            }
            else -> {
                Key = invoiceId
                KeyType = "InvoiceId"
            }
        }
    }

    var Key: String = ""
    var KeyType: String = ""
}
