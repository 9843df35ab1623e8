/*
 * Moshi-parsed reply to adding a payment: a required integer result and an optional pending
 * redirect URL.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPaymentResponse(
        @Json(name = "result")
        val result: Int,

        @Json(name = "pending_redirect_url")
        val secure3DRedirectUrl: String?
)
