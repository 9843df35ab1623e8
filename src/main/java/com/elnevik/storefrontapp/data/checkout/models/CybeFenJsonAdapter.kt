/*
 * Converts CybeFen to and from JSON with Moshi, using only the keys enabled, limit_countries,
 * api_token and testing. fromJson walks the object, matches each key by its index in options and
 * hands the value to the adapter for its type, then builds the object. toJson writes the same keys
 * in the same order. The transient flags never appear in the JSON, so parsed objects get their
 * constructor defaults.
 */
package com.elnevik.storefrontapp.data.checkout.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CybeFenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CybeFen>() {
    /**
     * selectName returns indices in this order, so the branches in fromJson must change whenever
     * this list changes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "limit_countries",
            "api_token", "testing")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "enabled")

    private val nullableMutableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "limitCountries")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "apiToken")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "testing")

    @Volatile
    private var constructorRef: Constructor<CybeFen>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CybeFen)"

    override fun fromJson(reader: JsonReader): CybeFen {
        var enabled: Boolean? = null
        var limitCountries: List<String?>? = null
        var apiToken: String? = null
        // Kept nullable so that a missing testing key can be told apart from false and reported.
        var testing: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                }

                1 -> {
                    limitCountries = nullableMutableListOfNullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    apiToken = nullableStringAdapter.fromJson(reader)
                }

                // An explicit JSON null for testing fails here, while a missing key fails only
                // after the loop.
                3 -> {
                    testing = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("testing", "testing", reader)
                }

                -1 -> {
                    // Unknown keys and their values, nested ones included, are skipped, so extra
                    // fields from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CybeFen(
                enabled = enabled,
                limitCountries = limitCountries,
                apiToken = apiToken,
                testing = testing ?: throw Util.missingProperty("testing", "testing", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CybeFen?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("limit_countries")
        nullableMutableListOfNullableStringAdapter.toJson(writer, value_.limitCountries)
        writer.name("api_token")
        nullableStringAdapter.toJson(writer, value_.apiToken)
        writer.name("testing")
        booleanAdapter.toJson(writer, value_.testing)
        writer.endObject()
    }
}
