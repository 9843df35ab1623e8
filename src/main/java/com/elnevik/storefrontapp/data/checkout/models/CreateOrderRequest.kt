/*
 * Holds the body of a create-order request as seven nullable fields, each mapped by @Json to a
 * snake_case key, with Moshi code generation enabled for its adapter.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOrderRequest(
    @Json(name = "address") val address: AppAddress?,
    @Json(name = "cart_id") val cartId: String?,
    @Json(name = "coupon_code") val couponCode: String?,
    @Json(name = "distance") val distance: String?,
    @Json(name = "payment_method") val paymentMethod: String?,
    @Json(name = "shipping_rate") val shippingRate: ShippingRateResponse?,
    @Json(name = "last_order_id") val lastOrderId: Int?
)
