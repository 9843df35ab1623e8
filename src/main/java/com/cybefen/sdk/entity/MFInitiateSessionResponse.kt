/*
 * Maps the JSON keys SessionId and CountryCode, through Gson annotations, onto Kotlin properties.
 */
package com.cybefen.sdk.entity

import com.google.gson.annotations.SerializedName

data class MFInitiateSessionResponse(
    @SerializedName("SessionId")
    val sessionId: String,
    @SerializedName("CountryCode")
    val countryCode: String
)
