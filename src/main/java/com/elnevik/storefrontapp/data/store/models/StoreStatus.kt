package com.elnevik.storefrontapp.data.store.models

import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreStatus(
    @Json(name = "accepting_orders")
    val acceptingOrders: Boolean?,
    @Json(name = "nearest_opening_time")
    val nearestOpeningTime: String?,
)
