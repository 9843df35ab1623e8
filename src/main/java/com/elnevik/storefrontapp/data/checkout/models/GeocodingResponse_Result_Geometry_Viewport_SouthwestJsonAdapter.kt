/*
 * Reads and writes a southwest corner as a JSON object with optional lat and lng numbers, using a
 * single nullable Double adapter for both. Keys not in the options list are skipped, and a missing
 * coordinate stays null.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeocodingResponse_Result_Geometry_Viewport_SouthwestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeocodingResponse.Result.Geometry.Viewport.Southwest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  /**
   * The same adapter instance handles lng as well; "lat" is only the name passed to Moshi when
   * creating it.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "lat")

  override fun fromJson(reader: JsonReader): GeocodingResponse.Result.Geometry.Viewport.Southwest
      {
    var lat: Double? = null
    var lng: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. For example, {"lat":1.0,"lat":3.0} ends with
      // lat 3.0 and lng null.
      when (reader.selectName(options)) {
        0 -> lat = nullableDoubleAdapter.fromJson(reader)
        1 -> lng = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GeocodingResponse.Result.Geometry.Viewport.Southwest(
        lat = lat,
        lng = lng
    )
  }

  override fun toJson(writer: JsonWriter, value_: GeocodingResponse.Result.Geometry.Viewport.Southwest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    nullableDoubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    nullableDoubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }

  override fun toString(): String = buildString(84) {
      append("GeneratedJsonAdapter(").append("GeocodingResponse.Result.Geometry.Viewport.Southwest")
          .append(')') }
}
