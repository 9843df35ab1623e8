/*
 * Converts Attribute to and from JSON objects that have the fields key and value. Reading matches
 * each field name against a prebuilt options table and hands the value to a nullable String
 * adapter. Writing emits both fields in a fixed order through that same adapter.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.Objects

class AttributeJsonAdapter(moshi: Moshi) : JsonAdapter<Attribute>() {

    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "key")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Attribute {
        var key: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, so 0 means key and 1
            // means value, while an unknown name gives -1 and its value is skipped. An absent
            // field stays null, and a repeated field keeps its last value.
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Attribute(key, value)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Attribute)"
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Attribute?) {
        // Only a non-null Attribute can be written; a null argument throws with this message.
        @Suppress("NAME_SHADOWING") val value_ = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
