/*
 * Converts ItemTotal to and from a JSON object with "amount" and "currency" keys. While reading,
 * each key's index in options selects the nullable Double or String delegate, values wait in
 * locals, and ItemTotal is built after the closing brace. Writing emits the same two keys in the
 * same order.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemTotalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemTotal>() {
    /**
     * The when branches in fromJson expect amount at index 0 and currency at index 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "currency")

    override fun toString(): String = "GeneratedJsonAdapter(ItemTotal)"

    /**
     * An absent or null key leaves its property null, a repeated key keeps the last value, and any
     * other key is skipped together with its value. For example, {"currency":"EUR"} yields amount
     * null and currency "EUR".
     */
    override fun fromJson(reader: JsonReader): ItemTotal {
        var amount: Double? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> amount = this.nullableDoubleAdapter.fromJson(reader)
                1 -> currency = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItemTotal(amount, currency)
    }

    override fun toJson(writer: JsonWriter, value: ItemTotal?) {
        // A null ItemTotal throws here; nullSafe() is needed to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("currency")
        this.nullableStringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }
}
