/*
 * Converts Paymennt to and from a JSON object with exactly two required boolean keys. fromJson
 * collects both keys in any order and fails if either is null or missing. It then builds the
 * object, and the transient flags keep their defaults. toJson always writes both keys.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PaymenntJsonAdapter(moshi: Moshi) : JsonAdapter<Paymennt>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "testing"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    @Volatile
    private var constructorRef: Constructor<Paymennt>? = null

    public override fun fromJson(reader: JsonReader): Paymennt {
        var enabled: Boolean? = null
        var testing: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys get index -1, and both their name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a null value fails right here, with an error naming
                // the field.
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "enabled", "enabled", reader
                )
                1 -> testing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "testing", "testing",
                    reader
                )
            }
        }
        reader.endObject()
        // A key that never appeared fails here; for example, {"enabled":true} throws
        // missingProperty for testing.
        return Paymennt(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            testing = testing ?: throw Util.missingProperty("testing", "testing", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Paymennt?): Unit {
        // Null input throws; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("testing")
        booleanAdapter.toJson(writer, value.testing)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 42) {
        append("GeneratedJsonAdapter").append("(").append("Paymennt").append(")")
    }
}
