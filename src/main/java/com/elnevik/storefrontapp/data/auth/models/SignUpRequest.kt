package com.elnevik.storefrontapp.data.auth.models

import sa.Json
import sa.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpRequest (
    @Json(name ="first_name")var first_name:String?,
    @Json(name = "last_name")var last_name:String?,
    @Json(name = "password")var password:String?,
    @Json(name = "email")var email:String?
) {

}
