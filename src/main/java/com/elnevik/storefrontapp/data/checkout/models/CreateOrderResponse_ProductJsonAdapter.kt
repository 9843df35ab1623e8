package com.elnevik.storefrontapp.data.checkout.models

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types

class CreateOrderResponse_ProductJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateOrderResponse.Product>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("attr_str", "base_price", "custom_fields", "name", "quantity", "sku",
            "total")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "attrStr",
        )

    private val nullableListOfNullableCustomFieldsAdapter:
            JsonAdapter<List<CreateOrderResponse.Product.CustomFields?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CreateOrderResponse.Product.CustomFields::class.java),
            emptySet(),
            "customFields",
        )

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
        reader.b()
        while (reader.j()) {
            when (reader.G(options)) {
                -1 -> {
                    reader.I()
                    reader.J()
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
        reader.f()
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

    override fun toJson(writer: JsonWriter, product: CreateOrderResponse.Product?) {
        if (product == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.k("attr_str")
        nullableStringAdapter.toJson(writer, product.attrStr)
        writer.k("base_price")
        nullableStringAdapter.toJson(writer, product.basePrice)
        writer.k("custom_fields")
        nullableListOfNullableCustomFieldsAdapter.toJson(writer, product.customFields)
        writer.k("name")
        nullableStringAdapter.toJson(writer, product.name)
        writer.k("quantity")
        nullableIntAdapter.toJson(writer, product.quantity)
        writer.k("sku")
        nullableStringAdapter.toJson(writer, product.sku)
        writer.k("total")
        nullableStringAdapter.toJson(writer, product.total)
        writer.i()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "CreateOrderResponse" + ".Product)"
}
