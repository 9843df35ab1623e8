package com.elnevik.storefrontapp.data.checkout.models

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

class CreateOrderResponse_Product_CustomFieldsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateOrderResponse.Product.CustomFields>() {
    private val options: JsonReader.Options = JsonReader.Options.of("flat_price")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "flatPrice",
    )

    override fun fromJson(reader: JsonReader): CreateOrderResponse.Product.CustomFields {
        var flatPrice: String? = null
        reader.b()
        while (reader.j()) {
            when (reader.G(options)) {
                -1 -> {
                    reader.I()
                    reader.J()
                }
                0 -> flatPrice = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.f()
        return CreateOrderResponse.Product.CustomFields(
            flatPrice = flatPrice,
        )
    }

    override fun toJson(writer: JsonWriter, product: CreateOrderResponse.Product.CustomFields?) {
        if (product == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.k("flat_price")
        nullableStringAdapter.toJson(writer, product.flatPrice)
        writer.i()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "CreateOrderResponse.Product" + ".CustomFields)"
}
