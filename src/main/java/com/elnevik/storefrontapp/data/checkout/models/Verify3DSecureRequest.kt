/*
 * Request body pairing a session id with an order id. Moshi writes it under snake_case keys, and
 * both fields are required.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Verify3DSecureRequest(
    @Json(name = "cko_session_id") var ckoSessionId: String,
    @Json(name = "order_id") var orderId: Int
)
