/*
 * Converts CartItemCustomFields to and from JSON using the names id, value and flat_price. Reading
 * walks the object's names, stores each recognised value and builds the instance once the object
 * ends, so any name missing from the input leaves its property null. Writing emits the three names
 * in a fixed order from the instance.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartItemCustomFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<CartItemCustomFields>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "flat_price")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "value")

    override fun fromJson(reader: JsonReader): CartItemCustomFields {
        reader.beginObject()
        var id: String? = null
        var value: List<String>? = null
        var flatPrice: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a name appears twice, the later value overwrites the earlier one.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableMutableListOfStringAdapter.fromJson(reader)
                2 -> flatPrice = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CartItemCustomFields(id, value, flatPrice)
    }

    override fun toJson(writer: JsonWriter, value_: CartItemCustomFields?) {
        // Null is rejected here; callers that need null output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("value")
        nullableMutableListOfStringAdapter.toJson(writer, value_.value)
        writer.name("flat_price")
        nullableStringAdapter.toJson(writer, value_.flatPrice)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CartItemCustomFields)"
    }
}
