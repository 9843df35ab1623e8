/*
 * Request body for a password change, carrying both passwords under snake_case JSON names for
 * Moshi.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class  ChangePasswordRequest(
    @Json(name = "current_password")
    val currentPassword: String,
    @Json(name = "new_password")
    val newPassword: String
)
