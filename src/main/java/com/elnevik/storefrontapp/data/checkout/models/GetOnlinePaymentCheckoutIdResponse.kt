/*
 * Response with a required checkout id string and an optional checkout key string.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOnlinePaymentCheckoutIdResponse(
    @Json(name = "checkout_id") val checkoutId: String,
    @Json(name = "checkout_key") val checkoutKey: String?,
)
