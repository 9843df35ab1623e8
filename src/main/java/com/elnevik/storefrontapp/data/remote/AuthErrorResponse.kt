package com.elnevik.storefrontapp.data.remote

import sa.Json
import sa.JsonClass

@JsonClass(generateAdapter = true)
data class AuthErrorResponse(
    @Json(name = "behavioral_error") val errorBehavioral: MetaCode?
)
