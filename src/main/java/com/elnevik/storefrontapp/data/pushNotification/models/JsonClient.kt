/*
 * Holds a client entry: a list of string-to-string maps under api_key and a free-form client_info
 * map, each nullable.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonClient(
        @Json(name = "api_key")
        val apiKey: List<Map<String,String>>?,
        @Json(name = "client_info")
        val clientInfo: Map<String,Any>?,
)
