/*
 * Converts the nested payment options object, with its two required boolean flags online and
 * manual, to and from DeliveryRules.PaymentOptions. One boolean adapter serves both keys; reading
 * records each flag as it appears and checks only afterwards that both were present.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryRules_PaymentOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryRules.PaymentOptions>() {

    private val options =
        JsonReader.Options.of("online", "manual")

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(), "online"
    )

    override fun fromJson(reader: JsonReader): DeliveryRules.PaymentOptions {
        reader.beginObject()

        var online: Boolean? = null
        var manual: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either flag throws instead of defaulting to false.
                0 -> online = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("online", "online", reader)

                1 -> manual = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("manual", "manual", reader)

                -1 -> {
                    // Keys outside the two options are consumed together with their values so the
                    // loop can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Both flags must be present: {"online": true} on its own throws a missing property error
        // for manual.
        return DeliveryRules.PaymentOptions(
            online
                ?: throw Util.missingProperty("online", "online", reader),
            manual
                ?: throw Util.missingProperty("manual", "manual", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeliveryRules.PaymentOptions?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("online")
        booleanAdapter.toJson(writer, value.online)

        writer.name("manual")
        booleanAdapter.toJson(writer, value.manual)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeliveryRules.PaymentOptions)"
    }
}
