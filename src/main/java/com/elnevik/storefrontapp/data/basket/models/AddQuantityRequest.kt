/*
 * Request body carrying a cart id, item key and quantity, all nullable and serialized under
 * snake_case JSON names.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddQuantityRequest(
        @Json(name = "cart_id") val cartId: String?,
        @Json(name = "item_key") val itemKey: String?,
        @Json(name = "quantity") val quantity: Int?
)
