/*
 * Converts CashOnDelivery to and from JSON objects with Moshi, mapping only the "enabled" key. The
 * isSelected, hasDetails and isOnline flags never appear in JSON and take their constructor
 * defaults when read.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CashOnDeliveryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CashOnDelivery>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "enabled")

    @Volatile
    private var constructorRef: Constructor<CashOnDelivery>? = null

    override fun fromJson(reader: JsonReader): CashOnDelivery {
        reader.beginObject()
        var enabled: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. Unknown keys
            // have their name and value skipped, so they do not fail parsing. A repeated "enabled"
            // key keeps its last value.
            when (reader.selectName(options)) {
                0 -> enabled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing or null "enabled" leaves enabled null, and the three flags fall back to false.
        return CashOnDelivery(
                enabled = enabled
        )
    }

    override fun toJson(writer: JsonWriter, value: CashOnDelivery?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CashOnDelivery)"
}
