/*
 * Moshi adapter that converts a Shipment to and from a JSON object with one "provider" key,
 * passing the string value to Moshi's nullable String adapter.
 */
package com.elnevik.storefrontapp.data.trackingorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShipmentJsonAdapter(moshi: Moshi) : JsonAdapter<Shipment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("provider")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "provider")

  override fun fromJson(reader: JsonReader): Shipment {
    // Stays null when the key is absent, so a missing provider and a null provider both produce a
    // null field.
    var provider: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "provider" and -1 for any other key, and the -1 branch skips that
      // key's name and value so extra fields don't fail parsing.
      when (reader.selectName(options)) {
        0 -> provider = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Shipment(
        provider = provider
    )
  }

  override fun toJson(writer: JsonWriter, value: Shipment?) {
    // A null Shipment is rejected here, so callers that need null output must wrap the adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value.provider)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("Shipment").append(')')
  }
}
