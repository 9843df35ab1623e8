/*
 * Describes a push token record for a device and user, mapped to JSON keys. Every property has a
 * default (empty text or null), so any key may be absent when the record is read.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotificationToken(
    @Json(name = "type")
    val type: String = "",
    @Json(name = "token")
    val token: String = "",
    @Json(name = "user_id")
    val userId: String? = null,
    @Json(name = "app_id")
    val appId: String = "",
    @Json(name = "device_id")
    val deviceId: String = "",
    @Json(name = "country_code")
    val countryCode: String? = null
)
