/*
 * Converts CreateOrderResponse.Product.CustomFields to and from a JSON object whose only
 * recognised key is flat_price. Reading tolerates extra keys, and a missing or null flat_price
 * gives a null flatPrice.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateOrderResponse_Product_CustomFieldsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateOrderResponse.Product.CustomFields>() {
    /**
     * Index 0 of this table is the branch that fills flatPrice in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("flat_price")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "flatPrice",
    )

    override fun fromJson(reader: JsonReader): CreateOrderResponse.Product.CustomFields {
        var flatPrice: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key other than flat_price returns -1 and is skipped along with its value, e.g.
            // {"flat_price":"5.00","x":1} keeps only "5.00".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> flatPrice = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CreateOrderResponse.Product.CustomFields(
            flatPrice = flatPrice,
        )
    }

    /**
     * Writing always emits exactly one key, flat_price, even when flatPrice is null; a null
     * CustomFields object throws.
     */
    override fun toJson(writer: JsonWriter, product: CreateOrderResponse.Product.CustomFields?) {
        if (product == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flat_price")
        nullableStringAdapter.toJson(writer, product.flatPrice)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "CreateOrderResponse.Product" + ".CustomFields)"
}
