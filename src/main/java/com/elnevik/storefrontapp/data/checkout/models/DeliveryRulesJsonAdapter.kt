/*
 * Converts a delivery rules JSON object to and from DeliveryRules. Reading walks the object's keys
 * once, in whatever order they arrive, and hands payment_options to the payment options adapter
 * and minimum_purchase_amount to a nullable double adapter before building the result. Writing
 * emits both keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryRulesJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryRules>() {

    /**
     * selectName returns a key's position in this list, so 0 means payment_options and 1 means
     * minimum_purchase_amount; reordering this list requires matching changes in the when
     * branches.
     */
    private val options =
        JsonReader.Options.of("payment_options", "minimum_purchase_amount")

    private val paymentOptionsAdapter = moshi.adapter<DeliveryRules.PaymentOptions>(
        DeliveryRules.PaymentOptions::class.java,
        emptySet(), "paymentOptions"
    )
    private val nullableDoubleAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(), "minimumPurchaseAmount"
    )

    override fun fromJson(reader: JsonReader): DeliveryRules {
        reader.beginObject()

        var paymentOptions: DeliveryRules.PaymentOptions? = null
        var minimumPurchaseAmount: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentOptions = paymentOptionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "paymentOptions", "payment_options", reader
                    )
                // A JSON null and an absent key both leave the amount null, which DeliveryRules
                // accepts.
                1 -> minimumPurchaseAmount = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The required check waits until after the loop because the key may appear at any
        // position; {"minimum_purchase_amount": 5.0} ends the loop with paymentOptions still null
        // and throws here.
        return DeliveryRules(
            paymentOptions
                ?: throw Util.missingProperty(
                    "paymentOptions",
                    "payment_options",
                    reader
                ),
            minimumPurchaseAmount
        )
    }

    override fun toJson(writer: JsonWriter, value: DeliveryRules?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("payment_options")
        paymentOptionsAdapter.toJson(writer, value.paymentOptions)

        writer.name("minimum_purchase_amount")
        nullableDoubleAdapter.toJson(writer, value.minimumPurchaseAmount)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeliveryRules)"
    }
}
