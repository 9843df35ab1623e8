/*
 * A cart snapshot from JSON: id, items, a numeric total with its currency, the total quantity,
 * issue codes and issue messages, all nullable. getCount returns the number of items, or null when
 * items is absent.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartResponse(
        @Json(name = "id") val id: String?,
        @Json(name = "items") val items: MutableList<CartItem>?,
        @Json(name = "total") val total: Double?,
        @Json(name = "currency") val currency: String?,
        @Json(name = "total_quantity") val totalQuantity: Int?,
        @Json(name = "issues") val issues: List<Int>?,
        @Json(name = "issues_messages") val issuesMessages: MutableList<IssueMessage>?
) {

        fun getCount() = items?.size
}
