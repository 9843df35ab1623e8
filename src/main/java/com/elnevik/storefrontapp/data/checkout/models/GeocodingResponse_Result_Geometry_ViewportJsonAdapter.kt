/*
 * Reads and writes a viewport JSON object with two optional corner fields, northeast and
 * southwest, each handled by a nested adapter that is taken from the Moshi instance at
 * construction. fromJson walks the object's keys once. It hands each known key's value to that
 * key's nested adapter and skips every other key, so a missing key leaves that corner null instead
 * of failing. toJson writes both names in a fixed order, northeast then southwest.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeocodingResponse_Result_Geometry_ViewportJsonAdapter(moshi: Moshi) :
  JsonAdapter<GeocodingResponse.Result.Geometry.Viewport>() {
  /**
   * selectName returns a position in this list, so the order here must match the 0 and 1 branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("northeast", "southwest")

  private val nullableNortheastAdapter: JsonAdapter<GeocodingResponse.Result.Geometry.Viewport.Northeast?>
      = moshi.adapter(GeocodingResponse.Result.Geometry.Viewport.Northeast::class.java,
      emptySet(), "northeast")

  private val nullableSouthwestAdapter: JsonAdapter<GeocodingResponse.Result.Geometry.Viewport.Southwest?>
      = moshi.adapter(GeocodingResponse.Result.Geometry.Viewport.Southwest::class.java,
      emptySet(), "southwest")

  override fun fromJson(reader: JsonReader): GeocodingResponse.Result.Geometry.Viewport {
    var northeast: GeocodingResponse.Result.Geometry.Viewport.Northeast? = null
    var southwest: GeocodingResponse.Result.Geometry.Viewport.Southwest? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value, so the last one wins. For example,
      // {"northeast":{...},"extra":1} yields a null southwest, and extra is skipped.
      when (reader.selectName(options)) {
        0 -> northeast = nullableNortheastAdapter.fromJson(reader)
        1 -> southwest = nullableSouthwestAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GeocodingResponse.Result.Geometry.Viewport(
        northeast = northeast,
        southwest = southwest
    )
  }

  override fun toJson(writer: JsonWriter, value_: GeocodingResponse.Result.Geometry.Viewport?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("northeast")
    nullableNortheastAdapter.toJson(writer, value_.northeast)
    writer.name("southwest")
    nullableSouthwestAdapter.toJson(writer, value_.southwest)
    writer.endObject()
  }

  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("GeocodingResponse.Result.Geometry.Viewport")
          .append(')') }
}
