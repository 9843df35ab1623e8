/*
 * Reads and writes OrderHistoryResponse as a JSON object with two keys. "data" goes through a list
 * adapter whose elements use whatever adapter the Moshi instance supplies for OrderHistoryItem,
 * and "marker" goes through a nullable Int adapter.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderHistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderHistoryResponse>() {
    /**
     * Index 0 is "data" and index 1 is "marker", matching the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "marker")

    private val nullableListOfOrderHistoryItemAdapter: JsonAdapter<List<OrderHistoryItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                OrderHistoryItem::class.java),
            emptySet(), "data"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "marker"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "OrderHistoryResponse" + ")"

    override fun fromJson(reader: JsonReader): OrderHistoryResponse {
        reader.beginObject()

        // Both locals start null, so an empty object {} yields OrderHistoryResponse(null, null).
        // Unknown keys are skipped, and a repeated key keeps its last value.
        var data: List<OrderHistoryItem>? = null
        var marker: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = nullableListOfOrderHistoryItemAdapter.fromJson(reader)
                1 -> marker = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OrderHistoryResponse(data, marker)
    }

    override fun toJson(writer: JsonWriter, response: OrderHistoryResponse?) {
        // A null response is refused here rather than written as JSON null. Otherwise both keys
        // are written, "data" first, even when their values are null.
        val nonNullResponse = response ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        nullableListOfOrderHistoryItemAdapter.toJson(writer, nonNullResponse.data)
        writer.name("marker")
        nullableIntAdapter.toJson(writer, nonNullResponse.marker)
        writer.endObject()
    }
}
