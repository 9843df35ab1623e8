/*
 * Reads and writes AuthErrorResponse as a JSON object by hand, matching only the behavioral_error
 * key and handing its value to Moshi's MetaCode adapter.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("behavioral_error")

    private val nullableMetaCodeAdapter: JsonAdapter<MetaCode?> =
        moshi.adapter(MetaCode::class.java, emptySet(), "errorBehavioral")

    override fun fromJson(reader: JsonReader): AuthErrorResponse {
        reader.beginObject()

        var errorBehavioral: MetaCode? = null
        while (reader.hasNext()) {
            // selectName gives 0 for behavioral_error and -1 for any other key, whose name and
            // value are skipped so unknown fields don't fail parsing.
            when (reader.selectName(options)) {
                0 -> errorBehavioral = nullableMetaCodeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing or null behavioral_error leaves the field null rather than throwing.
        return AuthErrorResponse(
            errorBehavioral = errorBehavioral,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, with the MetaCode adapter handling a null value.
        writer.name("behavioral_error")
        nullableMetaCodeAdapter.toJson(writer, value_.errorBehavioral)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthErrorResponse)"
}
