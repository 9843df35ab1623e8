package com.elnevik.storefrontapp.data.auth.models

import sa.Json
import sa.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenRequest(@Json(name = "refresh") var refresh: String)
