/*
 * Converts CreateOrderResponse.Product to and from a JSON object with snake_case keys. fromJson
 * reads the object in one pass, matches each key against the options table by index and hands the
 * value to one of three field adapters built from the Moshi instance at construction. toJson
 * writes all seven keys in a fixed order through the same adapters. Every property is nullable, so
 * a key absent from the input leaves that property null instead of failing the parse.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CreateOrderResponse_ProductJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateOrderResponse.Product>() {
    /**
     * The position of each name here is the index selectName returns and the when branches in
     * fromJson match on, so reordering this list without reordering the branches would store
     * values in the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("attr_str", "base_price", "custom_fields", "name", "quantity", "sku",
            "total")

    /**
     * A single String adapter serves all five string properties (attr_str, base_price, name, sku,
     * total); the last argument is only the property name Moshi uses when reporting errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "attrStr",
        )

    /**
     * The parameterized List type makes Moshi resolve the element adapter for CustomFields, and
     * the nullable element type allows null entries inside the array.
     */
    private val nullableListOfNullableCustomFieldsAdapter:
            JsonAdapter<List<CreateOrderResponse.Product.CustomFields?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CreateOrderResponse.Product.CustomFields::class.java),
            emptySet(),
            "customFields",
        )

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null in quantity becomes null
     * instead of failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "quantity",
    )

    override fun fromJson(reader: JsonReader): CreateOrderResponse.Product {
        var attrStr: String? = null
        var basePrice: String? = null
        var customFields: List<CreateOrderResponse.Product.CustomFields?>? = null
        var name: String? = null
        var quantity: Int? = null
        var sku: String? = null
        var total: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown key without consuming it, so skipName and
            // skipValue must both run to move past the key and its whole value, nested objects
            // included.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> attrStr = nullableStringAdapter.fromJson(reader)
                1 -> basePrice = nullableStringAdapter.fromJson(reader)
                2 -> customFields = nullableListOfNullableCustomFieldsAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> quantity = nullableIntAdapter.fromJson(reader)
                5 -> sku = nullableStringAdapter.fromJson(reader)
                6 -> total = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Properties whose keys never appeared keep their initial null, e.g.
        // {"name":"Tea","quantity":2} yields a Product with name "Tea", quantity 2 and the other
        // five null.
        return CreateOrderResponse.Product(
            attrStr = attrStr,
            basePrice = basePrice,
            customFields = customFields,
            name = name,
            quantity = quantity,
            sku = sku,
            total = total,
        )
    }

    /**
     * Only a null Product itself is rejected; null properties are passed on to their field
     * adapters and written under their keys.
     */
    override fun toJson(writer: JsonWriter, product: CreateOrderResponse.Product?) {
        if (product == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attr_str")
        nullableStringAdapter.toJson(writer, product.attrStr)
        writer.name("base_price")
        nullableStringAdapter.toJson(writer, product.basePrice)
        writer.name("custom_fields")
        nullableListOfNullableCustomFieldsAdapter.toJson(writer, product.customFields)
        writer.name("name")
        nullableStringAdapter.toJson(writer, product.name)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, product.quantity)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, product.sku)
        writer.name("total")
        nullableStringAdapter.toJson(writer, product.total)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "CreateOrderResponse" + ".Product)"
}
