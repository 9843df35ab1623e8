/*
 * Holds one day's opening and closing values. Every field is nullable and defaults to null, so any
 * key may be missing.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenTime(
        @Json(name = "day") val day: String? = null,
        @Json(name = "open") val open: String? = null,
        @Json(name = "close") val close: String? = null
)
