/*
 * Model for a JSON object whose optional behavioral_error value is read as a MetaCode.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthErrorResponse(
    @Json(name = "behavioral_error") val errorBehavioral: MetaCode?
)
