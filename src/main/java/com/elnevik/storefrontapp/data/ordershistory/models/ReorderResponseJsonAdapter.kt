/*
 * Reads and writes ReorderResponse as a JSON object with one required key, cart, and hands the
 * nested object to the CartResponse adapter from Moshi. Unknown keys are skipped. An explicit null
 * cart and a missing cart key both raise Moshi's JsonDataException with the reader's path. toJson
 * throws on a null value instead of writing JSON null.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReorderResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReorderResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cart")

  private val cartResponseAdapter: JsonAdapter<CartResponse> =
      moshi.adapter(CartResponse::class.java, emptySet(), "cart")

  override fun fromJson(reader: JsonReader): ReorderResponse {
    var cart: CartResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails here at once, while an absent key is only detected after the
          // loop ends.
          cart = cartResponseAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("cart", "cart", reader)
        }
      }
    }
    reader.endObject()
    // If cart appears more than once, the last value read is used.
    return ReorderResponse(
        cart = cart ?: throw Util.missingProperty("cart", "cart", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReorderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart")
    cartResponseAdapter.toJson(writer, value_.cart)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ReorderResponse").append(')')
    }
}
