/*
 * Pairs the decoded list of ads with a marker integer, and can be passed wherever an
 * AdBannerListable is accepted.
 */
package com.elnevik.storefrontapp.data.ads

import com.elnevik.storefrontapp.data.AdBannerListable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdBanner(
    @Json(name = "data")
    val `data`: List<Ad>?,
    @Json(name = "marker")
    val marker: Int?
) : AdBannerListable
