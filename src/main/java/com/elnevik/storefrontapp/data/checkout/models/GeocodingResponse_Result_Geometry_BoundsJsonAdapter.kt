/*
 * Converts a Bounds object, a northeast and southwest corner pair, between JSON and
 * GeocodingResponse.Result.Geometry.Bounds. Each corner goes to its own Moshi-supplied adapter.
 * This class only matches the two keys, skips all others and rebuilds or writes the pair in a
 * fixed order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GeocodingResponse_Result_Geometry_BoundsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeocodingResponse.Result.Geometry.Bounds>() {
    /**
     * northeast is index 0 and southwest is index 1, matching the branches in fromJson.
     */
    private val options = JsonReader.Options.of("northeast", "southwest")

    private val nullableNortheastAdapter =
        moshi.adapter<GeocodingResponse.Result.Geometry.Bounds.Northeast?>(GeocodingResponse.Result.Geometry.Bounds.Northeast::class.java, emptySet(), "northeast")
    private val nullableSouthwestAdapter =
        moshi.adapter<GeocodingResponse.Result.Geometry.Bounds.Southwest?>(GeocodingResponse.Result.Geometry.Bounds.Southwest::class.java, emptySet(), "southwest")

    override fun fromJson(
        reader: JsonReader
    ): GeocodingResponse.Result.Geometry.Bounds {
        // A corner missing from the JSON stays null, so a Bounds can come back with one corner or
        // none.
        var northeast: GeocodingResponse.Result.Geometry.Bounds.Northeast? = null
        var southwest: GeocodingResponse.Result.Geometry.Bounds.Southwest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name and its value are both skipped, whatever the value's
                    // shape, so an unknown nested object is passed over whole.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> northeast = nullableNortheastAdapter.fromJson(reader)
                1 -> southwest = nullableSouthwestAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GeocodingResponse.Result.Geometry.Bounds(
            northeast = northeast,
            southwest = southwest
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GeocodingResponse.Result.Geometry.Bounds?
    ) {
        // A null Bounds throws here. Its own null corners are passed on to the corner adapters
        // rather than rejected.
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

    override fun toString(): String = "GeneratedJsonAdapter(GeocodingResponse.Result.Geometry.Bounds)"
}
