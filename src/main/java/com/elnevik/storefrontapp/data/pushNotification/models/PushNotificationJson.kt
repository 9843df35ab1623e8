/*
 * Moshi model of a push configuration document: an untyped project_info map and a client list,
 * each null when absent.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotificationJson(
        @Json(name = "project_info")
        val projectInfo: Map<String,Any>?,
        @Json(name = "client")
        val client: List<JsonClient>?,
)
