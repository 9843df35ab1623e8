/*
 * Converts CreateOrderResponse.Adjustment to and from a JSON object of four string fields, using a
 * single shared nullable String adapter. Missing keys or JSON nulls leave fields null, and unknown
 * keys are skipped. toJson writes all four keys in name-table order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CreateOrderResponse_AdjustmentJsonAdapter(moshi: Moshi) :
        JsonAdapter<CreateOrderResponse.Adjustment>() {

    /**
     * Indices 0 to 3 follow this order: kind, kind_display_name, name, total. The when branches in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "kind",
            "kind_display_name",
            "name",
            "total")

    @Volatile
    private var constructorRef:
            Constructor<CreateOrderResponse.Adjustment>? = null

    /**
     * The "kind" argument only labels lookup errors. The same adapter decodes all four values.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "kind")

    /**
     * For example, {"kind":"a","total":"5.00"} yields kind "a" and total "5.00", with
     * kindDisplayName and name left null.
     */
    override fun fromJson(reader: JsonReader): CreateOrderResponse.Adjustment {
        var kind: String? = null
        var kindDisplayName: String? = null
        var name: String? = null
        var total: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    kind = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    kindDisplayName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    total = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Positional arguments: with four String? parameters, a wrong order would still compile
        // but would mislabel fields.
        return CreateOrderResponse.Adjustment(
                kind,
                kindDisplayName,
                name,
                total)
    }

    /**
     * Rejects a null adjustment. To write null entries, for example inside a list, the adapter
     * must be wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, adjustment: CreateOrderResponse.Adjustment?) {
        if (adjustment == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        nullableStringAdapter.toJson(writer, adjustment.kind)
        writer.name("kind_display_name")
        nullableStringAdapter.toJson(writer, adjustment.kindDisplayName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, adjustment.name)
        writer.name("total")
        nullableStringAdapter.toJson(writer, adjustment.total)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("CreateOrderResponse.Adjustment").append(')')
    }
}
