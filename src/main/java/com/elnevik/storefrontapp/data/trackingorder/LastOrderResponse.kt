/*
 * Describes one order as read from JSON: delivery address, adjustments, purchases, shipments,
 * money totals kept as strings, and state flags. Every property is nullable, so any key the server
 * leaves out becomes null rather than failing the parse.
 */
package com.elnevik.storefrontapp.data.trackingorder

import android.os.Parcelable
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelable lets a parsed order pass between Android components in a Bundle. With generateAdapter
 * = true, Moshi looks up the class named LastOrderResponseJsonAdapter in this package to read and
 * write it.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LastOrderResponse(

    @Json(name = "address")
    val address: Address?,
    @Json(name = "adjustments")
    val adjustments: List<CreateOrderResponse.Adjustment>?,
    @Json(name = "cancelled")
    val cancelled: Boolean?,
    @Json(name = "created")
    val created: String?,
    @Json(name = "delivery_method")
    val deliveryMethod: String?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "number")
    val number: String?,
    @Json(name = "payment_method")
    val paymentMethod: String?,
    @Json(name = "purchases")
    val purchases: List<Purchase>?,
    @Json(name = "shipments")
    val shipments: List<Shipment>?,
    @Json(name = "state")
    val state: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "subtotal")
    val subtotal: String?,
    @Json(name = "target_delivery_date")
    val targetDeliveryDate: String?,
    @Json(name = "total")
    val total: String?,
    @Json(name = "order_note")
    val orderNote: String?
) : Parcelable
