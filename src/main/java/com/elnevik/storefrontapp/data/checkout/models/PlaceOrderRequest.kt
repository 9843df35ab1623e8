/*
 * Request body for placing an order: every property is nullable with a null default, so any subset
 * of keys may be sent, and each @Json name maps a Kotlin property to its snake_case JSON key.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceOrderRequest(
    @Json(name = "cart_id") var cartId: String? = null,
    @Json(name = "delivery_method") var deliveryMethod: String? = null,
    @Json(name = "delivery_time") var deliveryTime: String? = null,
    @Json(name = "order_fields") var orderFields: MutableList<CustomFieldsRequest>? = null,
    @Json(name = "order_id") var orderId: Int? = null,
    @Json(name = "payment_method") var paymentMethod: String? = null,
    @Json(name = "shipping_rate") var shippingRate: ShippingRateResponse? = null,
    @Json(name = "order_note") var placeOrderNote: String? = null
)
