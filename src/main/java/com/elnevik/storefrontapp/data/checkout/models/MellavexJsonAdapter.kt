/*
 * Converts Mellavex to and from a JSON object with five keys, each required and non-null. fromJson
 * reads keys in any order and matches each one to an index through the options list. It skips
 * unknown keys with their values and builds the object only after the closing brace. toJson writes
 * the five keys in a fixed order. The transient flags are neither read nor written, so a parsed
 * object always gets their default values.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MellavexJsonAdapter(moshi: Moshi) : JsonAdapter<Mellavex>() {
    /**
     * The order of names sets the indices that selectName returns: 0 enabled, 1 testing, 2
     * terminal_id, 3 password, 4 secret_key. Reordering the names breaks the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("enabled", "testing", "terminal_id", "password", "secret_key")

    /**
     * One adapter serves both Boolean fields and one serves all three String fields. Both are
     * looked up once, when this adapter is built.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enabled")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "terminalId")


    override fun fromJson(reader: JsonReader): Mellavex {
        // A null local means the key has not been seen yet. If a key repeats in the input, the
        // later value overwrites the earlier one.
        var enabled: Boolean? = null
        var testing: Boolean? = null
        var terminalId: String? = null
        var password: String? = null
        var secretKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in options. The name and its whole value are skipped
                    // so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // An explicit JSON null for any known key throws at once, naming both the Kotlin
                // property and the JSON key.
                0 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                1 -> testing = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("testing", "testing", reader)
                2 -> terminalId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("terminalId", "terminal_id", reader)
                3 -> password = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("password", "password", reader)
                4 -> secretKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("secretKey", "secret_key", reader)
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and throws missingProperty. For example,
        // {"enabled":true,"testing":false} fails at terminal_id. The transient fields take their
        // constructor defaults.
        return Mellavex(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            testing = testing ?: throw Util.missingProperty("testing", "testing", reader),
            terminalId = terminalId ?: throw Util.missingProperty("terminalId", "terminal_id", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            secretKey = secretKey ?: throw Util.missingProperty("secretKey", "secret_key", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Mellavex?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("testing")
        booleanAdapter.toJson(writer, value.testing)
        writer.name("terminal_id")
        stringAdapter.toJson(writer, value.terminalId)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("secret_key")
        stringAdapter.toJson(writer, value.secretKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"Mellavex"})"
}
