/*
 * Holds the list read from the "data" key and an integer from "marker"; either is null when
 * absent.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderHistoryResponse(@Json(name = "data") val data: List<OrderHistoryItem>?,
                                @Json(name = "marker") val marker: Int?)
