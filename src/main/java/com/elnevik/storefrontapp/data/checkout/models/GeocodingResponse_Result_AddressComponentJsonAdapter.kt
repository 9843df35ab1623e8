/*
 * Converts one address component between JSON and GeocodingResponse.Result.AddressComponent. It
 * reads the long name, short name and type list by key and writes them back in a fixed order. Two
 * delegated adapters from Moshi do the value work: one string adapter serves both names, and a
 * list adapter handles types.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class GeocodingResponse_Result_AddressComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeocodingResponse.Result.AddressComponent>() {
    /**
     * Index 0 is long_name, 1 is short_name and 2 is types, and these must line up with the when
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("long_name", "short_name", "types")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "longName")
    private val nullableListOfNullableStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "types"
    )

    override fun fromJson(
        reader: JsonReader
    ): GeocodingResponse.Result.AddressComponent {
        // Missing keys leave these null, and a repeated key keeps its last value.
        var longName: String? = null
        var shortName: String? = null
        var types: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key comes back as -1 with the name still unread, hence skipName
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> longName = nullableStringAdapter.fromJson(reader)
                1 -> shortName = nullableStringAdapter.fromJson(reader)
                2 -> types = nullableListOfNullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GeocodingResponse.Result.AddressComponent(
            longName = longName,
            shortName = shortName,
            types = types
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GeocodingResponse.Result.AddressComponent?
    ) {
        // Only the component itself must be non-null; its null fields are passed on to the
        // delegated adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("long_name")
        nullableStringAdapter.toJson(writer, value_.longName)
        writer.name("short_name")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.name("types")
        nullableListOfNullableStringAdapter.toJson(writer, value_.types)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(GeocodingResponse.Result.AddressComponent)"
}
