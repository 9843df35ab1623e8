/*
 * Holds one required CartResponse read from the JSON key cart; Moshi code generation supplies its
 * adapter.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReorderResponse(
  @Json(name = "cart") val cart: CartResponse
)
