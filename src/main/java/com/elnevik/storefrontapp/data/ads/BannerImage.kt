/*
 * One image belonging to an ad, with an index, a link and an image URL, each optional.
 */
package com.elnevik.storefrontapp.data.ads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerImage(
    @Json(name = "index")
    val index: Int?,
    @Json(name = "link")
    val link: String?,
    @Json(name = "url")
    val url: String?
)
