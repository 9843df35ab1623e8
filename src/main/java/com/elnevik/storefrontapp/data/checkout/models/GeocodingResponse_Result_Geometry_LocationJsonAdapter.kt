/*
 * Reads and writes a result's point location as a lat/lng pair of nullable doubles, matching keys
 * by position and skipping any it does not know.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GeocodingResponse_Result_Geometry_LocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeocodingResponse.Result.Geometry.Location>() {
    private val options = JsonReader.Options.of("lat", "lng")

    /**
     * Requests the boxed java.lang.Double adapter so that a JSON null maps to a null coordinate.
     * It is shared by lat and lng.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "lat")

    override fun fromJson(
        reader: JsonReader
    ): GeocodingResponse.Result.Geometry.Location {
        // Both coordinates stay null when their keys are missing, so {} yields a Location with lat
        // and lng null. A repeated key keeps the last value.
        var lat: Double? = null
        var lng: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // An unmatched name is left unread by selectName, so the name and then its
                    // value are skipped.
                    reader.skipValue()
                }
                0 -> lat = nullableDoubleAdapter.fromJson(reader)
                1 -> lng = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GeocodingResponse.Result.Geometry.Location(
            lat = lat,
            lng = lng
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GeocodingResponse.Result.Geometry.Location?
    ) {
        // Throws for a null Location, so a possibly missing location needs a nullSafe() wrapper.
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

    override fun toString(): String =
        "GeneratedJsonAdapter(GeocodingResponse.Result.Geometry.Location)"
}
