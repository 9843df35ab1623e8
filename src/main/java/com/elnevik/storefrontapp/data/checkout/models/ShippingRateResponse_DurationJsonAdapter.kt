/*
 * Reads and writes the duration object of a shipping rate, which is a numeric value with a unit
 * string, both optional. fromJson scans the object once and maps the names "value" and "unit"
 * through an options table, skipping any other key. It then builds Duration from whatever was
 * found, while toJson writes both names back in that order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse.Duration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingRateResponse_DurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Duration>() {
    /**
     * Index 0 is "value" and index 1 is "unit", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

    /**
     * Asking for the boxed Float class gives an adapter that accepts null, so "value": null
     * decodes to null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "unit")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ShippingRateResponse.Duration").append(')') }

    override fun fromJson(reader: JsonReader): Duration {
        reader.beginObject()

        var value: Float? = null
        var unit: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing key and an explicit null both leave value null.
                0 -> value = nullableFloatAdapter.fromJson(reader)
                1 -> unit = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Duration(
            value = value,
            unit = unit
        )
    }

    /**
     * A null Duration throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, duration: Duration?) {
        if (duration == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableFloatAdapter.toJson(writer, duration.value)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, duration.unit)
        writer.endObject()
    }
}
