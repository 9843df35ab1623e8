/*
 * Moshi model of a status code and message, each null when missing from the JSON.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaCode(
    @Json(name = "code") val code: Int?,
    @Json(name = "message") val message: String?
)
