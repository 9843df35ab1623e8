/*
 * Reads and writes the distance part of a distance-matrix element as
 * DistanceMatrix.Row.Element.Distance: a JSON object with a "text" string and a numeric "value". A
 * missing or null key leaves the matching property null, and keys outside these two are discarded.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DistanceMatrix_Row_Element_DistanceJsonAdapter(moshi: Moshi) :
        JsonAdapter<DistanceMatrix.Row.Element.Distance>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * javaObjectType requests the boxed Float adapter, so a JSON null becomes a Kotlin null rather
     * than failing as a primitive float would.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): DistanceMatrix.Row.Element.Distance {
        var text: String? = null
        var value: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    value = nullableFloatAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"text":"5 km"} yields text "5 km" and value null, because "value" never
        // appeared.
        return DistanceMatrix.Row.Element.Distance(
                text = text,
                value = value)
    }

    /**
     * A null value_ is rejected with NullPointerException. Callers that may hold null must use the
     * nullSafe() wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: DistanceMatrix.Row.Element.Distance?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("value")
        nullableFloatAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DistanceMatrix.Row.Element.Distance)"
    }
}
