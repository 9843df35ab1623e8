/*
 * Parses and writes Earliest objects of the form {"value": ..., "unit": ...}. The value property
 * is a non-null Int, so fromJson holds it in a nullable local. Parsing fails if that key is absent
 * or holds null. unit may be missing or null freely, and unknown keys are skipped.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EarliestJsonAdapter(moshi: Moshi) : JsonAdapter<Earliest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "unit")

    override fun fromJson(reader: JsonReader): Earliest {
        // Null here means "value" has not been seen yet. This lets the construction step tell a
        // missing key apart from one that was read.
        var value_: Int? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value_ = intAdapter.fromJson(reader)
                    // A "value" key that is present but null fails immediately through
                    // Util.unexpectedNull, which names both the property and the JSON key.
                    if (value_ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                1 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Earliest(
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                unit = unit)
    }

    override fun toJson(writer: JsonWriter, value_: Earliest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Earliest)"
}
