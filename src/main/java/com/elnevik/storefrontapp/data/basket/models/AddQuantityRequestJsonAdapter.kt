/*
 * Reads and writes AddQuantityRequest as a JSON object by hand. fromJson matches each key against
 * a fixed option list, fills local variables, skips unknown keys and then builds the request.
 * toJson always writes all three keys in order, and writes null values through the nullable
 * adapters.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddQuantityRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddQuantityRequest>() {
  /**
   * Option indexes 0, 1 and 2 must match the branches in fromJson; reordering these names changes
   * which field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cart_id", "item_key", "quantity")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cartId")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

  override fun fromJson(reader: JsonReader): AddQuantityRequest {
    var cartId: String? = null
    var itemKey: String? = null
    var quantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> cartId = this.nullableStringAdapter.fromJson(reader)
        1 -> itemKey = this.nullableStringAdapter.fromJson(reader)
        2 -> quantity = this.nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys leave a field null rather than failing, so {} yields AddQuantityRequest(null,
    // null, null).
    return AddQuantityRequest(
        cartId = cartId,
        itemKey = itemKey,
        quantity = quantity
    )
  }

  override fun toJson(writer: JsonWriter, value: AddQuantityRequest?) {
    // A null request itself is rejected; only its fields may be null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart_id")
    this.nullableStringAdapter.toJson(writer, value.cartId)
    writer.name("item_key")
    this.nullableStringAdapter.toJson(writer, value.itemKey)
    writer.name("quantity")
    this.nullableIntAdapter.toJson(writer, value.quantity)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AddQuantityRequest").append(')')
    }
}
