/*
 * One ad decoded from JSON by Moshi. Every property is nullable, so a key missing from the input,
 * or sent as null, ends up as null.
 */
package com.elnevik.storefrontapp.data.ads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ad(
        @Json(name = "created")
        val created: String?,
        @Json(name = "images")
        val images: List<BannerImage?>?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "placement")
        val placement: Int?,
        @Json(name = "rotation_duration")
        val rotation_duration: Int?,
        @Json(name = "type")
        val type: Int?
)
