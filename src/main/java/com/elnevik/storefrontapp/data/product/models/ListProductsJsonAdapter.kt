/*
 * Moshi adapter for ListProducts that maps the "data" and "marker" JSON keys onto its two nullable
 * fields. The list adapter hands the parsing of each Product to whatever adapter Moshi supplies
 * for that type. Neither key is required, so an empty object yields ListProducts(null, null).
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ListProductsJsonAdapter(moshi: Moshi) : JsonAdapter<ListProducts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "marker")

    private val nullableMutableListOfProductAdapter:
            JsonAdapter<MutableList<Product>?> = moshi.adapter<MutableList<Product>?>(Types.newParameterizedType(MutableList::class.java, Product::class.java),
            emptySet(), "data")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null becomes null rather than
     * failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "marker")

    override fun fromJson(reader: JsonReader): ListProducts {
        var data: MutableList<Product>? = null
        var marker: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An absent key and an explicit null both leave the local at null, so the two cases
            // are not told apart.
            when (reader.selectName(options)) {
                0 -> data = nullableMutableListOfProductAdapter.fromJson(reader)
                1 -> marker = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListProducts(
                data = data,
                marker = marker
        )
    }

    override fun toJson(writer: JsonWriter, value: ListProducts?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written, and whether a null value appears in the output depends on
        // the writer's serializeNulls setting.
        writer.name("data")
        nullableMutableListOfProductAdapter.toJson(writer, value.data)
        writer.name("marker")
        nullableIntAdapter.toJson(writer, value.marker)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ListProducts").append(')')
    }
}
