/*
 * Converts CheckoutPay to and from JSON objects with Moshi, mapping six snake_case keys to
 * constructor fields. fromJson gathers each key into a nullable local, skips unknown keys, and
 * builds the object after endObject; it requires success_url and failure_url to be present and
 * non-null. toJson writes all six keys in a fixed order. The isSelected, hasDetails and isOnline
 * flags are never serialized and take their constructor defaults on read.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class CheckoutPayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutPay>() {
    /**
     * The order of these names fixes the indices selectName returns, which fromJson's when
     * branches match. Inserting a name would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
            "limit_countries", "secret_key", "success_url", "failure_url", "public_key")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "enabled")

    private val nullableMutableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(MutableList::class.java,
                    String::class.java), emptySet(), "limitCountries")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "secretKey")

    /**
     * Used for the two required URLs; a null it returns is turned into an error by fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "successUrl")

    @Volatile
    private var constructorRef: Constructor<CheckoutPay>? = null

    override fun fromJson(reader: JsonReader): CheckoutPay {
        reader.beginObject()
        var enabled: Boolean? = null
        var limitCountries: List<String>? = null
        var secretKey: String? = null
        // The URL locals start null so that, after the loop, an absent key can be told apart from
        // one that was read.
        var successUrl: String? = null
        var failureUrl: String? = null
        var publicKey: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = nullableBooleanAdapter.fromJson(reader)
                1 -> {
                    limitCountries = nullableMutableListOfNullableStringAdapter.fromJson(reader)
                }
                2 -> secretKey = nullableStringAdapter.fromJson(reader)
                // A URL key that is present but JSON null fails here at once with the reader's
                // path; for example, "success_url": null throws unexpectedNull before the rest of
                // the object is read.
                3 -> successUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successUrl", "success_url", reader)
                4 -> failureUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failureUrl", "failure_url", reader)
                5 -> publicKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent URL fails only after the whole object is consumed. For example, a body with
        // only "enabled" and "success_url" throws missingProperty for failureUrl, while the other
        // absent fields stay null.
        return CheckoutPay(
                enabled = enabled,
                limitCountries = limitCountries,
                secretKey = secretKey,
                successUrl = successUrl ?: throw Util.missingProperty("successUrl", "success_url", reader),
                failureUrl = failureUrl ?: throw Util.missingProperty("failureUrl", "failure_url", reader),
                publicKey = publicKey
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutPay?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options, including secret_key and public_key,
        // so any serialized copy carries both keys.
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.name("limit_countries")
        nullableMutableListOfNullableStringAdapter.toJson(writer, value.limitCountries)
        writer.name("secret_key")
        nullableStringAdapter.toJson(writer, value.secretKey)
        writer.name("success_url")
        stringAdapter.toJson(writer, value.successUrl)
        writer.name("failure_url")
        stringAdapter.toJson(writer, value.failureUrl)
        writer.name("public_key")
        nullableStringAdapter.toJson(writer, value.publicKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckoutPay)"
}
