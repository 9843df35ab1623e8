package com.elnevik.storefrontapp.data.remote

import sa.Json
import sa.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "behavioral_error") val error: MetaCode?
)
