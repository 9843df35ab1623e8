/*
 * A Moshi adapter that turns CartItemPrice into a JSON object with the keys name, value and
 * sub_charges, and back. The constructor builds the key index and the delegate adapters once.
 * fromJson matches each key against that index, collects the values in locals and builds the
 * object at the end. toJson writes all three keys in a fixed order. Sub-charges go through a list
 * adapter obtained from the same Moshi instance, so nesting is handled by the adapter Moshi
 * returns for CartItemPrice.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class CartItemPriceJsonAdapter(moshi: Moshi) : JsonAdapter<CartItemPrice>() {
    /**
     * The position of each key here is the index that selectName returns, so it must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value",
            "sub_charges")

    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableListOfCartItemPriceAdapter: JsonAdapter<List<CartItemPrice>?>

    init {
        val emptySet = emptySet<Annotation>()
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "name")
        val type = Types.newParameterizedType(List::class.java, CartItemPrice::class.java)
        nullableListOfCartItemPriceAdapter = moshi.adapter(type, emptySet, "subCharges")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CartItemPrice)"
    }

    override fun fromJson(reader: JsonReader): CartItemPrice {
        reader.beginObject()
        var name: String? = null
        var value: String? = null
        var subCharges: List<CartItemPrice>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its value are skipped so that the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                2 -> subCharges = nullableListOfCartItemPriceAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every property is nullable, so a key that is missing and a key set to JSON null both
        // give null, and no key is required.
        return CartItemPrice(
                name = name,
                value = value,
                subCharges = subCharges
        )
    }

    override fun toJson(writer: JsonWriter, value_: CartItemPrice?) {
        // Only a non-null object can be written here; for nullable values, wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("sub_charges")
        nullableListOfCartItemPriceAdapter.toJson(writer, value_.subCharges)
        writer.endObject()
    }
}
