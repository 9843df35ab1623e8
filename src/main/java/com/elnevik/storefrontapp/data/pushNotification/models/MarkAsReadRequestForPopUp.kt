/*
 * Holds a status code, a token and a notification id under status, token and notification_id, and
 * each may be missing.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkAsReadRequestForPopUp(
        @Json(name = "status")
        val status: Int?,
        @Json(name = "token")
        val token: String?,
        @Json(name = "notification_id")
        val notificationId: String?
)
