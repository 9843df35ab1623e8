/*
 * Converts Paypal objects to and from JSON by hand with Moshi. Reading walks the object key by
 * key, sends each known key to its delegate adapter and skips unknown keys. It then builds a
 * Paypal from the four JSON fields. Writing emits the same four keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaypalJsonAdapter(moshi: Moshi) : JsonAdapter<Paypal>() {
    /**
     * The order here sets the indexes that selectName returns: clientId is 0, clientSecret is 1,
     * enabled is 2 and limit_countries is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId", "clientSecret",
            "enabled", "limit_countries")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "clientId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    /**
     * Built from a parameterized type so that Moshi can resolve a list of strings; its nullable
     * result lets the JSON null read as null.
     */
    private val nullableMutableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "limitCountries")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Paypal").append(')')
    }

    /**
     * Keys that never appear keep their null starting values, so the input {} gives a Paypal with
     * all four fields null.
     */
    override fun fromJson(reader: JsonReader): Paypal {
        var clientId: String? = null
        var clientSecret: String? = null
        var enabled: Boolean? = null
        var limitCountries: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"enabled":true,"x":1}, "enabled" matches index 2 and becomes true, while "x"
            // returns -1 and is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be consumed as well as the name, or the next hasNext and
                    // selectName calls would read the unknown key's value.
                    reader.skipValue()
                }
                0 -> clientId = nullableStringAdapter.fromJson(reader)
                1 -> clientSecret = nullableStringAdapter.fromJson(reader)
                2 -> enabled = nullableBooleanAdapter.fromJson(reader)
                3 -> limitCountries = nullableMutableListOfNullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only the four JSON fields are passed, so isSelected, hasDetails and isOnline take their
        // constructor defaults.
        return Paypal(clientId, clientSecret, enabled, limitCountries)
    }

    override fun toJson(writer: JsonWriter, value: Paypal?) {
        // A null Paypal cannot be written directly and throws here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value.clientId)

        writer.name("clientSecret")
        nullableStringAdapter.toJson(writer, value.clientSecret)

        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)

        // The JSON key is snake_case, unlike the limitCountries property.
        writer.name("limit_countries")
        nullableMutableListOfNullableStringAdapter.toJson(writer, value.limitCountries)
        writer.endObject()
    }
}
