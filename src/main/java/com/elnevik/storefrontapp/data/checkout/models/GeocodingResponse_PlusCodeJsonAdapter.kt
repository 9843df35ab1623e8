/*
 * Reads and writes the plus code block of a geocoding response as GeocodingResponse.PlusCode: a
 * JSON object with "compound_code" and "global_code" strings. A missing or null key yields a null
 * property, and any other key is skipped.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeocodingResponse_PlusCodeJsonAdapter(moshi: Moshi) :
        JsonAdapter<GeocodingResponse.PlusCode>() {

    private val options: JsonReader.Options = JsonReader.Options.of("compound_code", "global_code")

    /**
     * One string adapter is shared by both the compound_code and global_code fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "compoundCode")

    override fun fromJson(reader: JsonReader): GeocodingResponse.PlusCode {
        var compoundCode: String? = null
        var globalCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    compoundCode = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    globalCode = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object holding only "global_code" yields compoundCode null and globalCode set, since
        // each field is filled independently.
        return GeocodingResponse.PlusCode(
                compoundCode = compoundCode,
                globalCode = globalCode)
    }

    /**
     * Writes the same snake_case keys that fromJson accepts, so reading the output back gives the
     * same field values.
     */
    override fun toJson(writer: JsonWriter, value_: GeocodingResponse.PlusCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("compound_code")
        nullableStringAdapter.toJson(writer, value_.compoundCode)
        writer.name("global_code")
        nullableStringAdapter.toJson(writer, value_.globalCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GeocodingResponse.PlusCode)"
}
