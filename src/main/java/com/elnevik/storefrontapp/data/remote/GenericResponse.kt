package com.elnevik.storefrontapp.data.remote

import sa.Json
import sa.JsonClass

@JsonClass(generateAdapter = true)
data class GenericResponse<T>(
    @Json(name = "data") val data: T
)
