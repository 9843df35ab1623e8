/*
 * Moshi-serialised request body that attaches a payment to an order, nesting the payment details
 * under payment_info with snake_case JSON keys.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPaymentRequest(
        @Json(name = "order_id")
        val orderId: Int?,

        @Json(name = "payment_info")
        val paymentInfo: PaymentInfo?
) {
        /**
         * Every field is nullable, and transactionId defaults to null so callers may leave it out.
         */
        @JsonClass(generateAdapter = true)
        data class PaymentInfo(
                @Json(name = "token")
                val token: String?,

                @Json(name = "trans_ref")
                val transactionReference: String?,

                @Json(name = "checkout_id")
                val checkoutId: String?,

                @Json(name = "trans_id")
                val transactionId: String? = null
        )
}
