/*
 * Converts Option to and from a JSON object with four string keys. fromJson matches each key by
 * its index in options and reads it through one shared nullable String delegate, keeping the
 * values in locals until the object ends. toJson writes the four keys back in the same order.
 * Moshi can return this adapter when a CustomField's options list needs its elements decoded.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Option>() {
    /**
     * The index order computed_price, id, name, price must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("computed_price", "id", "name", "price")

    /**
     * A single String? delegate serves all four keys. The name argument only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "computed_price")

    override fun toString(): String = "GeneratedJsonAdapter(Option)"

    /**
     * Missing keys or JSON nulls leave a field null, a repeated key keeps the last value, and
     * unknown keys are skipped along with nested values. For example,
     * {"id":"a","name":"Large","x":{}} gives id "a", name "Large", and null prices.
     */
    override fun fromJson(reader: JsonReader): Option {
        var computed_price: String? = null
        var id: String? = null
        var name: String? = null
        var price: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> computed_price = this.nullableStringAdapter.fromJson(reader)
                1 -> id = this.nullableStringAdapter.fromJson(reader)
                2 -> name = this.nullableStringAdapter.fromJson(reader)
                3 -> price = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Option(computed_price, id, name, price)
    }

    override fun toJson(writer: JsonWriter, value: Option?) {
        // Writing a null Option throws; callers who need JSON null wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are emitted in options order. How null fields appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("computed_price")
        this.nullableStringAdapter.toJson(writer, value.computed_price)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("price")
        this.nullableStringAdapter.toJson(writer, value.price)
        writer.endObject()
    }
}
