/*
 * Reads and writes GenericResponse<T> for a T that Moshi supplies as the single type argument,
 * requiring a non-null data value on read.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class GenericResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<GenericResponse<T>>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val tNullableAnyAdapter: JsonAdapter<T?>
    init {
        // types carries T's concrete type, e.g. one List type for GenericResponse<List<String>>;
        // any other count fails construction.
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }

        tNullableAnyAdapter = moshi.adapter(types[0], emptySet(), "data")
    }

    override fun fromJson(reader: JsonReader): GenericResponse<T> {
        reader.beginObject()

        var data_: T? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = tNullableAnyAdapter.fromJson(reader)
                    // An explicit data: null throws at once instead of being treated as missing.
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reaching here with data_ still null means the key never appeared, so missingProperty is
        // thrown; duplicate data keys keep the last value.
        return if (data_ != null) {
            GenericResponse<T>(
                data = data_,
            )
        } else {
            throw Util.missingProperty("data_", "data", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GenericResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // data is written through the same T adapter used for reading.
        tNullableAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GenericResponse)"
}
