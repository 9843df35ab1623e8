/*
 * Parses any JSON object into an Empty and writes an Empty back as an empty object.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmptyJsonAdapter(moshi: Moshi): JsonAdapter<Empty>() {
    /**
     * No names are listed, so selectName returns -1 for every key and the loop below skips each
     * one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()



    override fun fromJson(reader: JsonReader): Empty {
        // Input must be an object; a non-object value makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Empty()
    }

    override fun toJson(writer: JsonWriter, empty: Empty?) {
        if (empty == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Empty)"
}
