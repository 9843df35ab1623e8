package com.elnevik.storefrontapp.data.basket.models

import sa.Json
import sa.JsonClass

@JsonClass(generateAdapter = true)
data class AddQuantityRequest(
        @Json(name = "cart_id") val cartId: String?,
        @Json(name = "item_key") val itemKey: String?,
        @Json(name = "quantity") val quantity: Int?
)
