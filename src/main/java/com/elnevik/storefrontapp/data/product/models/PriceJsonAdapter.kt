/*
 * Converts `Price` to and from JSON using only the "amount" and "currency" keys, both read and
 * written as nullable strings. The transient conversion fields are never written, and on reading
 * they keep their constructor defaults of null.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {

    /**
     * `selectName` returns 0 for "amount" and 1 for "currency", matching the branches in
     * `fromJson`.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "currency")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    @Volatile
    private var constructorRef: Constructor<Price>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Price)"
    }

    override fun fromJson(reader: JsonReader): Price {
        reader.beginObject()
        var amount: String? = null
        var currency: String? = null
        while (reader.hasNext()) {
            // -1 means the key is not in `options`; skipping both the name and its value keeps the
            // reader positioned on the next key.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    currency = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves its field null, and a repeated key keeps the last
        // value read.
        return Price(amount, currency)
    }

    override fun toJson(writer: JsonWriter, value_: Price?) {
        // A null `Price` is rejected outright instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
