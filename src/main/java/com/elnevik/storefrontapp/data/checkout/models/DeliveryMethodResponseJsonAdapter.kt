package com.elnevik.storefrontapp.data.checkout.models

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

class DeliveryMethodResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryMethodResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("in_store", "store_delivery", "store_pickup", "store_visit")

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
        reader.b()
        while (reader.j()) {
            when (reader.G(options)) {
                -1 -> {
                    reader.I()
                    reader.J()
                }
                0 -> inStore = nullableInStoreAdapter.fromJson(reader)
                1 -> storeDelivery = nullableStoreDeliveryAdapter.fromJson(reader)
                2 -> storePickup = nullableStorePickupAdapter.fromJson(reader)
                3 -> storeVisit = nullableStoreVisitAdapter.fromJson(reader)
            }
        }
        reader.f()
        return DeliveryMethodResponse(
            inStore = inStore,
            storeDelivery = storeDelivery,
            storePickup = storePickup,
            storeVisit = storeVisit,
        )
    }

    override fun toJson(writer: JsonWriter, deliveryMethodResponse: DeliveryMethodResponse?) {
        if (deliveryMethodResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.k("in_store")
        nullableInStoreAdapter.toJson(writer, deliveryMethodResponse.inStore)
        writer.k("store_delivery")
        nullableStoreDeliveryAdapter.toJson(writer, deliveryMethodResponse.storeDelivery)
        writer.k("store_pickup")
        nullableStorePickupAdapter.toJson(writer, deliveryMethodResponse.storePickup)
        writer.k("store_visit")
        nullableStoreVisitAdapter.toJson(writer, deliveryMethodResponse.storeVisit)
        writer.i()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "DeliveryMethodResponse" + ")"
}
