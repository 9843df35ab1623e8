/*
 * Reads and writes a RefreshCartRequest as a JSON object whose only known field, id, maps to
 * cartId through a nullable string adapter from Moshi.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RefreshCartRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshCartRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cartId")

  override fun toString(): String = "GeneratedJsonAdapter(RefreshCartRequest)"

  /**
   * Only the name at options index 0 is read, and any other name is skipped along with its value.
   * A missing id leaves cartId null.
   */
  override fun fromJson(reader: JsonReader): RefreshCartRequest {
    var cartId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cartId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefreshCartRequest(
        cartId = cartId
    )
  }

  /**
   * Throws on a null request instead of writing JSON null, and writes the field under id, not
   * cartId.
   */
  override fun toJson(writer: JsonWriter, value: RefreshCartRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.cartId)
    writer.endObject()
  }
}
