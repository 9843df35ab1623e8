/*
 * Pairs two optional configuration payloads, read from json_file and huawei_json_file, and either
 * may be absent or null.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonFile(
        @Json(name = "json_file")
        val jsonFile: PushNotificationJson?,
        @Json(name = "huawei_json_file")
        val huaweiJsonFile: HuaweiConfig?,
)
