/*
 * Converts the geometry block of a geocoding result to and from GeocodingResponse.Result.Geometry.
 * Each of the four keys has its own delegated adapter fetched from Moshi when this adapter is
 * built. The nested bounds, location and viewport objects are parsed by their own adapters, while
 * this one only routes keys and assembles the result. Unknown keys are skipped, and toJson writes
 * the keys in the same order as the name table.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GeocodingResponse_Result_GeometryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeocodingResponse.Result.Geometry>() {
    /**
     * The position of each name is its selectName result: bounds 0, location 1, location_type 2
     * and viewport 3. These must match the branches in fromJson.
     */
    private val options = JsonReader.Options.of("bounds", "location", "location_type", "viewport")

    private val nullableBoundsAdapter =
        moshi.adapter<GeocodingResponse.Result.Geometry.Bounds?>(GeocodingResponse.Result.Geometry.Bounds::class.java, emptySet(), "bounds")
    private val nullableLocationAdapter =
        moshi.adapter<GeocodingResponse.Result.Geometry.Location?>(GeocodingResponse.Result.Geometry.Location::class.java, emptySet(), "location")
    /**
     * location_type is kept as raw text, so any string value is accepted.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "locationType")
    private val nullableViewportAdapter =
        moshi.adapter<GeocodingResponse.Result.Geometry.Viewport?>(GeocodingResponse.Result.Geometry.Viewport::class.java, emptySet(), "viewport")

    override fun fromJson(
        reader: JsonReader
    ): GeocodingResponse.Result.Geometry {
        // All four start null, so a geometry object lacking, say, viewport still parses with
        // viewport left null. A repeated key keeps its last value.
        var bounds: GeocodingResponse.Result.Geometry.Bounds? = null
        var location: GeocodingResponse.Result.Geometry.Location? = null
        var locationType: String? = null
        var viewport: GeocodingResponse.Result.Geometry.Viewport? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 match leaves the unknown name unread. Skipping both the name and its
                    // value keeps the reader aligned on the next key, even when the value is a
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> bounds = nullableBoundsAdapter.fromJson(reader)
                1 -> location = nullableLocationAdapter.fromJson(reader)
                2 -> locationType = nullableStringAdapter.fromJson(reader)
                3 -> viewport = nullableViewportAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GeocodingResponse.Result.Geometry(
            bounds = bounds,
            location = location,
            locationType = locationType,
            viewport = viewport
        )
    }

    /**
     * A null geometry throws, so wrap this adapter with nullSafe() where the value may be absent.
     * The nested nulls inside a geometry go to the delegated adapters.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: GeocodingResponse.Result.Geometry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bounds")
        nullableBoundsAdapter.toJson(writer, value_.bounds)
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.name("location_type")
        nullableStringAdapter.toJson(writer, value_.locationType)
        writer.name("viewport")
        nullableViewportAdapter.toJson(writer, value_.viewport)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GeocodingResponse.Result.Geometry)"
}
