/*
 * Converts Payfort to and from the JSON object keyed by the six @Json names, using one shared
 * Moshi adapter per field type. fromJson fills local variables as keys arrive in any order and
 * builds Payfort once the object closes. toJson always writes all six keys in a fixed order.
 * Neither direction touches the transient flags.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class PayfortJsonAdapter(moshi: Moshi) : JsonAdapter<Payfort>() {

    /**
     * The order of these names defines the indices that selectName returns in fromJson, so
     * reordering them here means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_code", "enabled", "limit_countries", "merchant_identifier",
        "sha_pass", "testing"
    )

    /**
     * One String adapter serves access_code, merchant_identifier and sha_pass alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessCode")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be read into enabled or
     * testing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    /**
     * The list type has to be built with Types because a class literal cannot carry the String
     * element type.
     */
    private val nullableMutableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "limitCountries"
        )

    @Volatile
    private var constructorRef: Constructor<Payfort>? = null

    /**
     * No key is required: an absent or null key simply leaves that field null.
     */
    public override fun fromJson(reader: JsonReader): Payfort {
        var accessCode: String? = null
        var enabled: Boolean? = null
        var limitCountries: List<String>? = null
        var merchantIdentifier: String? = null
        var shaPass: String? = null
        var testing: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value lets extra server keys pass without
                    // breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> accessCode = nullableStringAdapter.fromJson(reader)
                1 -> enabled = nullableBooleanAdapter.fromJson(reader)
                2 -> limitCountries = nullableMutableListOfNullableStringAdapter.fromJson(reader)
                3 -> merchantIdentifier = nullableStringAdapter.fromJson(reader)
                4 -> shaPass = nullableStringAdapter.fromJson(reader)
                5 -> testing = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Named arguments leave the transient flags at their defaults, so a parsed object always
        // has isSelected false, hasDetails false and isOnline true.
        return Payfort(
            accessCode = accessCode,
            enabled = enabled,
            limitCountries = limitCountries,
            merchantIdentifier = merchantIdentifier,
            shaPass = shaPass,
            testing = testing
        )
    }

    public override fun toJson(writer: JsonWriter, value: Payfort?): Unit {
        // A null Payfort is rejected outright; callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_code")
        nullableStringAdapter.toJson(writer, value.accessCode)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.name("limit_countries")
        nullableMutableListOfNullableStringAdapter.toJson(writer, value.limitCountries)
        writer.name("merchant_identifier")
        nullableStringAdapter.toJson(writer, value.merchantIdentifier)
        writer.name("sha_pass")
        nullableStringAdapter.toJson(writer, value.shaPass)
        writer.name("testing")
        nullableBooleanAdapter.toJson(writer, value.testing)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 40) {
        append("GeneratedJsonAdapter").append("(").append("Payfort").append(")")
    }
}
