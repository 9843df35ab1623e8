/*
 * Mutable request model carrying an address, cart id, delivery method and geocode region list, all
 * defaulting to null so any subset can be set.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingRateRequest(

    @Json(name = "address")
    var address: AppAddress? = null,

    @Json(name = "cart_id")
    var cartId: String? = null,

    @Json(name = "delivery_method")
    var deliveryMethod: String? = null,

    @Json(name = "geocode_regions")
    var geocodeRegions: MutableList<String>? = null
)
