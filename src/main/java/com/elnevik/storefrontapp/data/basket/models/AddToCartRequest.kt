/*
 * Request body for adding a product to a cart: cart id, product id and quantity are required,
 * while attributes, custom fields and update_item may be null; updateItem is the only mutable
 * property.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddToCartRequest(
        @Json(name = "cart_id")
        val cartId: String,
        @Json(name = "product_id")
        val productId: Int,
        @Json(name = "quantity")
        val quantity: Int,
        @Json(name = "attributes")
        val attributes: MutableList<String>?,
        @Json(name = "custom_fields")
        val customFields: MutableList<CustomFieldsRequest>?,
        @Json(name = "update_item")
        var updateItem: String?
)
