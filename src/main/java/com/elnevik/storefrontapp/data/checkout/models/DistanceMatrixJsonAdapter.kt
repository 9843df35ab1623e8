/*
 * Converts a distance matrix JSON object to and from DistanceMatrix. Reading collects the four
 * keys in any order. It delegates the two address lists to one shared string list adapter, the
 * rows to a list adapter that in turn uses the Row adapter from the same Moshi instance, and the
 * status to a string adapter. No key is required, so anything absent stays null. Writing emits the
 * four keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DistanceMatrixJsonAdapter(moshi: Moshi) : JsonAdapter<DistanceMatrix>() {

    private val options =
        JsonReader.Options.of("destination_addresses", "origin_addresses", "rows", "status")

    /**
     * Built from List<String>, this one adapter serves both destination_addresses and
     * origin_addresses because they share a type.
     */
    private val nullableMutableListOfNullableStringAdapter = moshi.adapter<List<String?>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "destinationAddresses"
    )
    private val nullableMutableListOfNullableRowAdapter = moshi.adapter<List<DistanceMatrix.Row?>?>(
        Types.newParameterizedType(List::class.java, DistanceMatrix.Row::class.java),
        emptySet(), "rows"
    )
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "status"
    )

    override fun fromJson(reader: JsonReader): DistanceMatrix {
        reader.beginObject()
        
        var destinationAddresses: List<String?>? = null
        var originAddresses: List<String?>? = null
        var rows: List<DistanceMatrix.Row?>? = null
        var status: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> destinationAddresses = nullableMutableListOfNullableStringAdapter.fromJson(reader)
                1 -> originAddresses = nullableMutableListOfNullableStringAdapter.fromJson(reader)
                // Each row object is decoded through the adapter Moshi resolves for
                // DistanceMatrix.Row.
                2 -> rows = nullableMutableListOfNullableRowAdapter.fromJson(reader)
                3 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Nothing is checked before construction, so an empty object {} yields a DistanceMatrix
        // with all four properties null.
        return DistanceMatrix(
            destinationAddresses,
            originAddresses,
            rows,
            status
        )
    }

    override fun toJson(writer: JsonWriter, value: DistanceMatrix?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        // Null properties are still passed to the writer; with the writer's default settings, a
        // null value drops its key from the output.
        writer.name("destination_addresses")
        nullableMutableListOfNullableStringAdapter.toJson(writer, value.destinationAddresses)

        writer.name("origin_addresses")
        nullableMutableListOfNullableStringAdapter.toJson(writer, value.originAddresses)

        writer.name("rows")
        nullableMutableListOfNullableRowAdapter.toJson(writer, value.rows)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DistanceMatrix)"
    }
}
