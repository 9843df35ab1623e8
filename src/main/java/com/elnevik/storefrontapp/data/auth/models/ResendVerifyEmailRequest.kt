package com.elnevik.storefrontapp.data.auth.models

import sa.Json
import sa.JsonClass

@JsonClass(generateAdapter = true)
data class ResendVerifyEmailRequest(@Json(name = "email") val email: String? = null)
