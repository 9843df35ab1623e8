package com.elnevik.storefrontapp.data.ordershistory.models

import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderHistoryResponse(@Json(name = "data") val data: List<OrderHistoryItem>?,
                                @Json(name = "marker") val marker: Int?)
