/*
 * Maps ErrorResponse to and from a JSON object, the same way the AuthErrorResponse adapter does.
 * Its error field is filled from the behavioral_error key through Moshi's MetaCode adapter.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("behavioral_error")

    private val nullableMetaCodeAdapter: JsonAdapter<MetaCode?> =
        moshi.adapter(MetaCode::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): ErrorResponse {
        // A non-object body makes beginObject throw before any field is read.
        reader.beginObject()

        var error: MetaCode? = null
        while (reader.hasNext()) {
            // Index 0 is behavioral_error; -1 marks any other key, which is skipped together with
            // its value.
            when (reader.selectName(options)) {
                0 -> error = nullableMetaCodeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key and an explicit null both give error = null.
        return ErrorResponse(
            error = error,
        )
    }

    /**
     * Writing a null ErrorResponse fails at once; the error field itself may be null and is passed
     * on to the MetaCode adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("behavioral_error")
        nullableMetaCodeAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ErrorResponse)"
}
