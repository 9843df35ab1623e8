/*
 * Country record of five mutable, non-null string properties, each bound by @Json to a snake_case
 * key such as country_code or name_en.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Country(
    @Json(name = "country_code")
    var countryCode: String,
    @Json(name = "flag_unicode")
    var flagUnicode: String,
    @Json(name = "iso")
    var iso: String,
    @Json(name = "name_ar")
    var nameAr: String,
    @Json(name = "name_en")
    var nameEn: String
)
