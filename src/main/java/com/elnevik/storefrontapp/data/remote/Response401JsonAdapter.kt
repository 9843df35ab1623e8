/*
 * Reads and writes Response401 as a JSON object by hand. A name table maps the two keys to
 * indexes, and each value goes through a nullable adapter taken from the Moshi instance at
 * construction.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** ADAPTER GENERATED FROM Response401 CLASS USING MOSHI CODE GENERATION **/
class Response401JsonAdapter(moshi : Moshi) : JsonAdapter<Response401>() {
    /**
     * Index order matters: 0 is detail and 1 is behavioral_error, matching the branches in
     * fromJson.
     */
    private val options : JsonReader.Options = JsonReader.Options.of("detail" , "behavioral_error")

    private val nullableStringAdapter : JsonAdapter<String?> = moshi.adapter(String::class.java , emptySet() , "msg")

    private val nullableMetaCodeAdapter : JsonAdapter<MetaCode?> = moshi.adapter(MetaCode::class.java , emptySet() , "error")

    override fun toString() : String = "GeneratedJsonAdapter(Response401)"
    /**
     * A missing key leaves its field null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader : JsonReader) : Response401 = reader.run {
        var msg : String? = null
        var error : MetaCode? = null
        beginObject()
        while (hasNext()){
            when(selectName(options)) {
                0 -> msg = nullableStringAdapter.fromJson(reader)
                1 -> error = nullableMetaCodeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        return@run Response401(msg, error)
    }

    override fun toJson(writer : JsonWriter , `value` : Response401?) {
        // Null values are refused here, so callers that write null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("detail")
            nullableStringAdapter.toJson(writer , value.msg)
            name("behavioral_error")
            nullableMetaCodeAdapter.toJson(writer , value.error)
            endObject()
        }
    }
}
