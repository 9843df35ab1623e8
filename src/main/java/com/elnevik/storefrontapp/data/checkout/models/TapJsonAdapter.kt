/*
 * Converts Tap to and from a JSON object with three optional keys. fromJson skips unknown keys and
 * leaves any missing key null. It passes only the three mapped values to the constructor, so the
 * UI flags take their defaults. toJson writes all three keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TapJsonAdapter(moshi: Moshi) : JsonAdapter<Tap>() {
    /**
     * Indices: 0 enabled, 1 limit_countries, 2 secret_api_key_android. These must match the when
     * branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("enabled","limit_countries", "secret_api_key_android")

    /**
     * javaObjectType requests the boxed Boolean adapter to match the nullable property. Mellavex
     * instead looks up the primitive type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "enabled")


    /**
     * newParameterizedType builds List<String>, so the element type is known at run time and
     * limit_countries is read as an array of strings.
     */
    private val nullableMutableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "limitCountries")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "secretAPIKey")


    override fun fromJson(reader: JsonReader): Tap {
        // Unlike Mellavex, no value is checked. A missing key leaves its local null, and the
        // constructor receives it as is.
        var enabled: Boolean? = null
        var limitCountries: List<String>? = null
        var secretAPIKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> enabled = nullableBooleanAdapter.fromJson(reader)
                1 -> limitCountries = nullableMutableListOfNullableStringAdapter.fromJson(reader)

                2 -> secretAPIKey = nullableStringAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        // Positional arguments follow the constructor order enabled, limitCountries, secretAPIKey.
        // The last three parameters take their defaults.
        return Tap(enabled, limitCountries, secretAPIKey)
    }


    override fun toJson(writer: JsonWriter, value: Tap?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.name("limit_countries")
        nullableMutableListOfNullableStringAdapter.toJson(writer, value.limitCountries)
        writer.name("secret_api_key_android")
        nullableStringAdapter.toJson(writer, value.secretAPIKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"Tap"})"
}
