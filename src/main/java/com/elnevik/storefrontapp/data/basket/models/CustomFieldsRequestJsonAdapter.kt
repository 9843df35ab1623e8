/*
 * A Moshi adapter for CustomFieldsRequest. Unlike the other cart adapters, both of its keys are
 * required and non-null. fromJson fails in two separate places: during the loop when a key is
 * present but null, and at construction when a key never appeared. toJson writes value and then
 * id.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CustomFieldsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFieldsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "id")

    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>>

    private val stringAdapter: JsonAdapter<String>

    init {
        val emptySet = emptySet<Annotation>()
        val type = Types.newParameterizedType(MutableList::class.java, String::class.java)
        mutableListOfStringAdapter = moshi.adapter(type, emptySet, "value")
        stringAdapter = moshi.adapter(String::class.java, emptySet, "id")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CustomFieldsRequest)"
    }

    override fun fromJson(reader: JsonReader): CustomFieldsRequest {
        reader.beginObject()
        var value: MutableList<String>? = null
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A value key that is present but holds JSON null fails here at once with
                // unexpectedNull, before the rest of the object is read.
                0 -> value = mutableListOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty. So
        // {"id":"x"} fails on value, and {"value":[]} fails on id.
        return CustomFieldsRequest(
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomFieldsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        // The List is copied into a MutableList to match the type argument that the delegate
        // adapter was created with.
        mutableListOfStringAdapter.toJson(writer, value_.value.toMutableList())
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
