package com.elnevik.storefrontapp.data.auth.models

import sa.Json
import sa.JsonClass

@JsonClass(generateAdapter = true)
data class LoginByPhoneNumberRequest(@Json(name = "phone") var phone: String)
