/*
 * Holds the mutable refresh token string, serialized under the key refresh.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenRequest(@Json(name = "refresh") var refresh: String)
