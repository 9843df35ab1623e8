/*
 * Converts DeliveryMethodResponse to and from a JSON object with the keys in_store,
 * store_delivery, store_pickup and store_visit. The constructor obtains one nullable adapter per
 * option type from the Moshi instance, and both directions delegate each value to the matching
 * adapter. fromJson reads keys in any order and leaves a missing option null; toJson always writes
 * all four keys in the options order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeliveryMethodResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryMethodResponse>() {
    /**
     * Each name's position is the index matched in fromJson's when, so this list and those
     * branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("in_store", "store_delivery", "store_pickup", "store_visit")

    /**
     * The nullable adapter lets a JSON null under in_store produce a null inStore instead of an
     * error.
     */
    private val nullableInStoreAdapter: JsonAdapter<InStore?> =
        moshi.adapter(
            InStore::class.java,
            emptySet(),
            "inStore",
        )

    private val nullableStoreDeliveryAdapter: JsonAdapter<StoreDelivery?> =
        moshi.adapter(
            StoreDelivery::class.java,
            emptySet(),
            "storeDelivery",
        )

    private val nullableStorePickupAdapter: JsonAdapter<StorePickup?> =
        moshi.adapter(
            StorePickup::class.java,
            emptySet(),
            "storePickup",
        )

    private val nullableStoreVisitAdapter: JsonAdapter<StoreVisit?> =
        moshi.adapter(
            StoreVisit::class.java,
            emptySet(),
            "storeVisit",
        )

    override fun fromJson(reader: JsonReader): DeliveryMethodResponse {
        var inStore: InStore? = null
        var storeDelivery: StoreDelivery? = null
        var storePickup: StorePickup? = null
        var storeVisit: StoreVisit? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are consumed with their full values, so a response
            // carrying extra delivery types still parses.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> inStore = nullableInStoreAdapter.fromJson(reader)
                1 -> storeDelivery = nullableStoreDeliveryAdapter.fromJson(reader)
                2 -> storePickup = nullableStorePickupAdapter.fromJson(reader)
                3 -> storeVisit = nullableStoreVisitAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Options not seen stay null, e.g. {"store_pickup":{...}} gives a response whose asList
        // holds only the pickup option.
        return DeliveryMethodResponse(
            inStore = inStore,
            storeDelivery = storeDelivery,
            storePickup = storePickup,
            storeVisit = storeVisit,
        )
    }

    /**
     * A null response throws instead of writing JSON null; null option properties are still
     * written under their keys.
     */
    override fun toJson(writer: JsonWriter, deliveryMethodResponse: DeliveryMethodResponse?) {
        if (deliveryMethodResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("in_store")
        nullableInStoreAdapter.toJson(writer, deliveryMethodResponse.inStore)
        writer.name("store_delivery")
        nullableStoreDeliveryAdapter.toJson(writer, deliveryMethodResponse.storeDelivery)
        writer.name("store_pickup")
        nullableStorePickupAdapter.toJson(writer, deliveryMethodResponse.storePickup)
        writer.name("store_visit")
        nullableStoreVisitAdapter.toJson(writer, deliveryMethodResponse.storeVisit)
        writer.endObject()
    }

    /**
     * Identifies which type this adapter handles when it is printed, for example in logs or error
     * output.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(" + "DeliveryMethodResponse" + ")"
}
