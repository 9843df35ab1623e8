/*
 * Converts one geocoding result between JSON and GeocodingResponse.Result. Reading walks the
 * object once and matches each key against a fixed name table. Each value goes to a per-field
 * adapter that Moshi supplies when this adapter is built, so nested components, geometry and
 * string lists are parsed by those delegated adapters. Writing emits the same five keys in table
 * order through the same adapters.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class GeocodingResponse_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<GeocodingResponse.Result>() {
    /**
     * Each name's position is the number selectName returns, and it must match a branch in
     * fromJson. For example, "place_id" is index 3 and lands in placeId, so inserting or
     * reordering a name means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "address_components",
        "formatted_address",
        "geometry",
        "place_id",
        "types"
    )

    private val nullableListOfNullableAddressComponentAdapter =
        moshi.adapter<List<GeocodingResponse.Result.AddressComponent>?>(
            Types.newParameterizedType(
                List::class.java,
                GeocodingResponse.Result.AddressComponent::class.java
            ), emptySet(), "addressComponents"
        )
    /**
     * One instance serves both formatted_address and place_id. The last argument is a label for
     * Moshi's error messages.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "formattedAddress")
    private val nullableGeometryAdapter = moshi.adapter<GeocodingResponse.Result.Geometry?>(
        GeocodingResponse.Result.Geometry::class.java, emptySet(), "geometry"
    )
    private val nullableListOfNullableStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "types"
    )

    /**
     * Every field starts null and stays null when its key is absent, so an empty object yields a
     * Result with all five properties null. If a key repeats, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): GeocodingResponse.Result {
        var addressComponents: List<GeocodingResponse.Result.AddressComponent>? = null
        var formattedAddress: String? = null
        var geometry: GeocodingResponse.Result.Geometry? = null
        var placeId: String? = null
        var types: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key outside the table without consuming it, so
                    // the name must be skipped before its value. Unknown keys are thus ignored
                    // rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> addressComponents = nullableListOfNullableAddressComponentAdapter.fromJson(reader)
                1 -> formattedAddress = nullableStringAdapter.fromJson(reader)
                2 -> geometry = nullableGeometryAdapter.fromJson(reader)
                3 -> placeId = nullableStringAdapter.fromJson(reader)
                4 -> types = nullableListOfNullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GeocodingResponse.Result(
            addressComponents = addressComponents,
            formattedAddress = formattedAddress,
            geometry = geometry,
            placeId = placeId,
            types = types
        )
    }

    /**
     * All five keys are written in a fixed order whether or not their values are null. Only the
     * Result itself must be non-null, so callers holding a possibly null value must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GeocodingResponse.Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address_components")
        nullableListOfNullableAddressComponentAdapter.toJson(writer, value_.addressComponents)
        writer.name("formatted_address")
        nullableStringAdapter.toJson(writer, value_.formattedAddress)
        writer.name("geometry")
        nullableGeometryAdapter.toJson(writer, value_.geometry)
        writer.name("place_id")
        nullableStringAdapter.toJson(writer, value_.placeId)
        writer.name("types")
        nullableListOfNullableStringAdapter.toJson(writer, value_.types)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GeocodingResponse.Result)"
}
