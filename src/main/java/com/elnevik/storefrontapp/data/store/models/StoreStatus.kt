/*
 * Holds whether a store is taking orders and its nearest opening time; both properties are
 * nullable and have no defaults.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreStatus(
    @Json(name = "accepting_orders")
    val acceptingOrders: Boolean?,
    @Json(name = "nearest_opening_time")
    val nearestOpeningTime: String?,
)
