/*
 * Converts CartItem to and from JSON for the seven names key, product, custom_fields, quantity,
 * last_price, price and total. fromJson walks the object, matches each name against a fixed option
 * list and hands its value to a delegate adapter that Moshi supplies for that property's type.
 * Unrecognised names are skipped, and absent names stay null. toJson writes the same names in the
 * same order through the same delegates.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.elnevik.storefrontapp.data.product.models.Product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartItemJsonAdapter(moshi: Moshi) : JsonAdapter<CartItem>() {
    /**
     * The positions in this list are the selectName indexes 0 to 6 used by the when branches in
     * fromJson, so both must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("key", "product", "custom_fields", "quantity", "last_price", "price", "total")
    /**
     * One String adapter serves key, last_price and total.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "key")
    private val nullableProductAdapter: JsonAdapter<Product?> = moshi.adapter(Product::class.java, emptySet(), "product")
    /**
     * This adapter is typed for a MutableList, which is why toJson converts the item's read-only
     * list with toMutableList before writing.
     */
    private val nullableMutableListOfCartItemCustomFieldsAdapter: JsonAdapter<MutableList<CartItemCustomFields>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CartItemCustomFields::class.java),
            emptySet(),
            "customFields"
        )
    /**
     * The boxed Integer type lets a JSON null quantity decode to null instead of failing as a
     * primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")
    private val nullableCartItemPriceAdapter: JsonAdapter<CartItemPrice?> =
        moshi.adapter(CartItemPrice::class.java, emptySet(), "price")

    override fun fromJson(reader: JsonReader): CartItem {
        reader.beginObject()
        var key: String? = null
        var product: Product? = null
        var customFields: List<CartItemCustomFields>? = null
        var quantity: Int? = null
        var lastPrice: String? = null
        var price: CartItemPrice? = null
        var total: String? = null
        // Names may arrive in any order; each branch assigns only its own local, and a repeated
        // name keeps the last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> product = nullableProductAdapter.fromJson(reader)
                2 -> customFields = nullableMutableListOfCartItemCustomFieldsAdapter.fromJson(reader)
                3 -> quantity = nullableIntAdapter.fromJson(reader)
                4 -> lastPrice = nullableStringAdapter.fromJson(reader)
                5 -> price = nullableCartItemPriceAdapter.fromJson(reader)
                6 -> total = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The constructor takes positional arguments, so their order must match CartItem's
        // declaration.
        return CartItem(key, product, customFields, quantity, lastPrice, price, total)
    }

    override fun toJson(writer: JsonWriter, value_: CartItem?) {
        // Null is rejected; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("product")
        nullableProductAdapter.toJson(writer, value_.product)
        writer.name("custom_fields")
        nullableMutableListOfCartItemCustomFieldsAdapter.toJson(writer, value_.customFields?.toMutableList())
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("last_price")
        nullableStringAdapter.toJson(writer, value_.lastPrice)
        writer.name("price")
        nullableCartItemPriceAdapter.toJson(writer, value_.price)
        writer.name("total")
        nullableStringAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CartItem)"
    }
}
