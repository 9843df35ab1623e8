/*
 * Converts a geocoding response object with "plus_code", "results" and "status" keys to and from
 * GeocodingResponse. fromJson reads each recognized key into a local through the adapter for its
 * type, skips the rest, and constructs the response once the object ends. Every property is
 * nullable, so a missing key simply leaves null. toJson writes the same three keys back under
 * their JSON names.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GeocodingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GeocodingResponse>() {

    /**
     * The snake_case key "plus_code" maps to the plusCode property. Indexes 0, 1 and 2 here
     * correspond to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("plus_code", "results", "status")

    private val nullablePlusCodeAdapter: JsonAdapter<GeocodingResponse.PlusCode?> =
            moshi.adapter(GeocodingResponse.PlusCode::class.java, emptySet(), "plusCode")

    /**
     * Built for the parameterized type List<GeocodingResponse.Result>, so the whole array is read
     * in one call, with each element decoded by the Result adapter Moshi supplies.
     */
    private val nullableListOfNullableResultAdapter:
            JsonAdapter<List<GeocodingResponse.Result?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GeocodingResponse.Result::class.java),
                    emptySet(), "results")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")

    override fun fromJson(reader: JsonReader): GeocodingResponse {
        var plusCode: GeocodingResponse.PlusCode? = null
        var results: List<GeocodingResponse.Result?>? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    plusCode = nullablePlusCodeAdapter.fromJson(reader)
                }
                1 -> {
                    // An empty array gives an empty list, while a JSON null or an absent key
                    // leaves results null.
                    results = nullableListOfNullableResultAdapter.fromJson(reader)
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeocodingResponse(
                plusCode = plusCode,
                results = results,
                status = status)
    }

    override fun toJson(writer: JsonWriter, value_: GeocodingResponse?) {
        if (value_ == null) {
            // Writing requires a non-null response; pass nullable values through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plus_code")
        nullablePlusCodeAdapter.toJson(writer, value_.plusCode)
        writer.name("results")
        nullableListOfNullableResultAdapter.toJson(writer, value_.results)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GeocodingResponse)"
}
