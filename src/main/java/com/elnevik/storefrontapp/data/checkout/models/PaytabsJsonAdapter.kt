/*
 * Converts between JSON objects and Paytabs values for Moshi, mapping snake_case keys such as
 * sdk_server_key to the matching constructor arguments. fromJson walks the object once and matches
 * each name against the options table by index. It hands each value to one of four shared delegate
 * adapters, then builds Paytabs in a single constructor call. Only region is required: the other
 * six fields may be absent or null, while a null or missing region ends parsing with an exception.
 * toJson writes the same seven keys back in a fixed order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaytabsJsonAdapter(moshi: Moshi) : JsonAdapter<Paytabs>() {
    @Volatile
    private var constructorRef: Constructor<Paytabs>? = null

    /**
     * Key order here fixes the indices that selectName returns, so the branches in fromJson must
     * be renumbered if a key is added, removed or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "limit_countries",
        "regions",
        "sdk_server_key",
        "sdk_client_key",
        "profile_id",
        "region"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "enabled"
        )

    /**
     * The last argument is the property name Moshi reports in errors; this one adapter serves both
     * list fields, limit_countries and regions.
     */
    private val nullableMutableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ),
            emptySet(),
            "limitCountries"
        )

    /**
     * Shared by the three optional key and id strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "serverKey"
        )

    /**
     * Separate adapter for the required region, whose null result is rejected by the caller rather
     * than stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "region"
        )

    override fun fromJson(reader: JsonReader): Paytabs {
        var enabled: Boolean? = null
        var limitCountries: List<String>? = null
        var regions: List<String>? = null
        var serverKey: String? = null
        var clientKey: String? = null
        var profileId: String? = null
        var region: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = nullableBooleanAdapter.fromJson(reader)
                1 -> limitCountries = nullableMutableListOfNullableStringAdapter.fromJson(reader)

                2 -> regions = nullableMutableListOfNullableStringAdapter.fromJson(reader)

                3 -> serverKey = nullableStringAdapter.fromJson(reader)

                4 -> clientKey = nullableStringAdapter.fromJson(reader)

                5 -> profileId = nullableStringAdapter.fromJson(reader)

                // A literal JSON null for region throws here, naming both the property and the
                // JSON key, before the missing-property check below is reached.
                6 -> region = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "region",
                        "region",
                        reader
                    )
                -1 -> {
                    // Unknown keys are consumed, name and value alike, so the reader stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // region is null here only when the key never appeared, since a null value already threw
        // above; that case raises a missing-property error.
        return Paytabs(
            enabled = enabled,
            limitCountries = limitCountries,
            regions = regions,
            serverKey = serverKey,
            clientKey = clientKey,
            profileId = profileId,
            region = region ?: throw Util.missingProperty(
                "region",
                "region",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: Paytabs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)

        writer.name("limit_countries")
        nullableMutableListOfNullableStringAdapter.toJson(
            writer,
            value.limitCountries
        )

        writer.name("regions")
        nullableMutableListOfNullableStringAdapter.toJson(
            writer,
            value.regions
        )

        writer.name("sdk_server_key")
        nullableStringAdapter.toJson(writer, value.serverKey)

        writer.name("sdk_client_key")
        nullableStringAdapter.toJson(writer, value.clientKey)

        writer.name("profile_id")
        nullableStringAdapter.toJson(writer, value.profileId)

        writer.name("region")
        stringAdapter.toJson(writer, value.region)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Paytabs)"
}
