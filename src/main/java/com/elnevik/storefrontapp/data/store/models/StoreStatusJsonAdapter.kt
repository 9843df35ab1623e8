/*
 * Converts the store-status JSON object to and from StoreStatus, mapping accepting_orders to a
 * nullable Boolean and nearest_opening_time to a nullable String through adapters from the Moshi
 * instance. StoreStatus declares no defaults, so fromJson needs no bit mask or reflection and
 * calls the constructor directly once the object is read.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreStatusJsonAdapter(moshi: Moshi) : JsonAdapter<StoreStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accepting_orders",
        "nearest_opening_time"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "acceptingOrders"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "nearestOpeningTime"
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "StoreStatus" + ")"

    override fun fromJson(reader: JsonReader): StoreStatus {
        var acceptingOrders: Boolean? = null
        var nearestOpeningTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> acceptingOrders = nullableBooleanAdapter.fromJson(reader)
                1 -> nearestOpeningTime = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing key leaves its local at null, so {"accepting_orders": true} yields
        // StoreStatus(true, null).
        return StoreStatus(
            acceptingOrders = acceptingOrders,
            nearestOpeningTime = nearestOpeningTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreStatus?) {
        // Null input is rejected with IllegalArgumentException rather than written as JSON null.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("accepting_orders")
        nullableBooleanAdapter.toJson(writer, value_.acceptingOrders)
        writer.name("nearest_opening_time")
        nullableStringAdapter.toJson(writer, value_.nearestOpeningTime)
        writer.endObject()
    }
}
