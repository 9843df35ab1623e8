/*
 * Reads and writes the price object of a shipping rate, which is an optional amount and an
 * optional currency code. fromJson scans the object's names once through an options table, skips
 * unknown keys and builds Price from the two decoded values. toJson writes amount and then
 * currency.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse.Price
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingRateResponse_PriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Price>() {
    /**
     * Index 0 is "amount" and index 1 is "currency", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

    /**
     * The boxed Float class is requested so that a JSON null amount decodes to null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "currency")

    @Volatile
    private var constructorRef: Constructor<Price>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ShippingRateResponse.Price").append(')') }

    override fun fromJson(reader: JsonReader): Price {
        reader.beginObject()

        var amount: Float? = null
        var currency: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null or absent amount stays null, and Price.isFree treats that as free.
                0 -> amount = nullableFloatAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // selectedCurrency and exchangeRate are not passed and start null, so a freshly decoded
        // Price gives its raw amount and currency even when asked for exchanged values.
        return Price(
            amount = amount,
            currency = currency
        )
    }

    /**
     * A null Price throws, and the transient exchange fields are never written out.
     */
    override fun toJson(writer: JsonWriter, price: Price?) {
        if (price == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableFloatAdapter.toJson(writer, price.amount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, price.currency)
        writer.endObject()
    }
}
