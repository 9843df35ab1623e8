/*
 * Carries four nullable sign-up fields with no defaults, each mapped to a snake_case JSON key such
 * as first_name.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpRequest (
    @Json(name ="first_name")var first_name:String?,
    @Json(name = "last_name")var last_name:String?,
    @Json(name = "password")var password:String?,
    @Json(name = "email")var email:String?
) {

}
