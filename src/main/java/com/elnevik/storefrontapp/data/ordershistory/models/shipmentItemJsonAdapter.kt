/*
 * Converts shipmentItem to and from a JSON object with the keys tracking_url and provider, using
 * one nullable String adapter for both. fromJson walks the object's keys, matches each by its
 * position in options, and builds the item from whatever values it found. toJson always writes
 * both keys, even when their values are null.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class shipmentItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<shipmentItem>() {
  /**
   * The order here sets the indexes that selectName returns: 0 for tracking_url and 1 for
   * provider.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tracking_url",
      "provider")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "trackingUrl")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("shipmentItem").append(')') }

  override fun fromJson(reader: JsonReader): shipmentItem {
    // A key missing from the JSON leaves its field null; a key that appears twice keeps its last
    // value.
    var trackingUrl: String? = null
    var provider: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            trackingUrl = nullableStringAdapter.fromJson(reader) }
        1 -> {
            provider = nullableStringAdapter.fromJson(reader) }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return shipmentItem(
        trackingUrl = trackingUrl,
        provider = provider
    )
  }

  override fun toJson(writer: JsonWriter, value: shipmentItem?) {
    // A null item cannot be written as an object; only the nullSafe wrapper can write a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tracking_url")
    nullableStringAdapter.toJson(writer, value.trackingUrl)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value.provider)
    writer.endObject()
  }
}
