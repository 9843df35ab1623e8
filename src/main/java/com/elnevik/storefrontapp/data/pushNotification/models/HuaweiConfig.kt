/*
 * JSON model for a config holding an optional "client" object whose eight string fields are read
 * from snake_case keys into camelCase properties. Every field is nullable, so missing keys read as
 * null instead of failing.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HuaweiConfig(
    @Json(name = "client")
    val client: Client?
) {
    /**
     * Annotated separately so Moshi can resolve an adapter for Client when it appears nested
     * inside HuaweiConfig.
     */
    @JsonClass(generateAdapter = true)
    data class Client(
        @Json(name = "api_key")
        val apiKey: String?,
        @Json(name = "app_id")
        val appId: String?,
        @Json(name = "client_id")
        val clientId: String?,
        @Json(name = "client_secret")
        val clientSecret: String?,
        @Json(name = "cp_id")
        val cpId: String?,
        @Json(name = "package_name")
        val packageName: String?,
        @Json(name = "product_id")
        val productId: String?,
        @Json(name = "project_id")
        val projectId: String?
    )
}
