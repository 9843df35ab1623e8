/*
 * Moshi adapter that converts Option to and from a JSON object with five optional keys. fromJson
 * collects each known key into a local, skips all other keys, then builds an Option from the
 * locals, while toJson writes the same five keys in the same order. isSelected is neither read nor
 * written, so parsed options start unselected.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>() {
    /**
     * selectName returns positions in this list, so keys 0 to 4 must stay in this order to match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("computed_price",
            "id",
            "enabled",
            "name",
            "price")

    /**
     * One instance serves all four String fields, and each of those fields accepts JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "computedPrice")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "enabled")

    @Volatile
    private var constructorRef: Constructor<Option>? = null

    override fun fromJson(reader: JsonReader): Option {
        var computedPrice: String? = null
        var id: String? = null
        var enabled: Boolean? = null
        var name: String? = null
        var price: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each key may be absent or null, which leaves its local at null, and a repeated key
            // keeps the last value.
            when (reader.selectName(options)) {
                0 -> computedPrice = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> enabled = nullableBooleanAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> price = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Option(
                computedPrice = computedPrice,
                id = id,
                enabled = enabled,
                name = name,
                price = price
        )
    }

    override fun toJson(writer: JsonWriter, value: Option?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields get no null checks here: nulls pass through the nullable adapters, and the writer
        // decides whether to emit them.
        writer.beginObject()
        writer.name("computed_price")
        nullableStringAdapter.toJson(writer, value.computedPrice)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Option").append(')')
    }
}
