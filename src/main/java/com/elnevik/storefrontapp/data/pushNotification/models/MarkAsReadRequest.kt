/*
 * Holds a numeric status plus notification and user strings under matching JSON keys, and each may
 * be null.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkAsReadRequest(
        @Json(name = "status")
        val status: Int?,
        @Json(name = "notification")
        val notification: String?,
        @Json(name = "user")
        val user: String?,
)
