/*
 * Request body that carries the cart id under the JSON name id.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshCartRequest(
  @Json(name = "id")
  val cartId: String?
)
