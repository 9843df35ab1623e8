/*
 * Holds the four optional delivery options of a response, each under its snake_case JSON key, and
 * flattens the ones present into a list.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryMethodResponse(
    @Json(name = "in_store") val inStore: InStore?,
    @Json(name = "store_delivery") val storeDelivery: StoreDelivery?,
    @Json(name = "store_pickup") val storePickup: StorePickup?,
    @Json(name = "store_visit") val storeVisit: StoreVisit?,
) {
    /**
     * Adds only the non-null options, in the order delivery, pickup, in-store, visit, which
     * differs from the declaration order; e.g. only inStore and storeVisit present gives [inStore,
     * storeVisit], and none present gives an empty list.
     */
    fun asList(): List<DeliveryMethodInterface> {
        val list = mutableListOf<DeliveryMethodInterface>()

        if (storeDelivery != null) {
            list.add(storeDelivery)
        }
        if (storePickup != null) {
            list.add(storePickup)
        }
        if (inStore != null) {
            list.add(inStore)
        }
        if (storeVisit != null) {
            list.add(storeVisit)
        }

        return list
    }
}
