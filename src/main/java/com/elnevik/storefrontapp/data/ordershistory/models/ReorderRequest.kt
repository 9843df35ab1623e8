/*
 * Request body carrying an order id, a cart id and a clear-existing-items flag, each defaulting to
 * null when omitted.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReorderRequest(
    @Json(name = "order_id")
    val order_id: Int? = null,
    @Json(name = "cart_id")
    val cart_id: String? = null,
    @Json(name = "clear_existing_items")
    val clear_existing_items: Boolean? = null
)
