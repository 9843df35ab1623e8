/*
 * JSON model whose optional "results" array of JsonFile entries stays null when absent.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigurationResponse(
    @Json(name = "results")
    val results: List<JsonFile>?
)
