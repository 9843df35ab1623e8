package com.elnevik.storefrontapp.data.auth.models

import sa.Json
import sa.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenResponse(@Json(name="access") var access: String)
