/*
 * Request body with three required strings sent under the username, password and source JSON keys.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCodeRequest(
    @Json(name = "username")
    var username: String,

    @Json(name = "password")
    var password: String,

    @Json(name = "source")
    val source: String
)
