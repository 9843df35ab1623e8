/*
 * Converts CreateOrderRequest to and from JSON with Moshi's streaming reader and writer. Reading
 * walks the object once and matches each key against a fixed name table. Each value goes to a
 * per-type adapter fetched from the Moshi instance, and the data class is built only after
 * endObject. Unknown keys are skipped. Writing emits all seven keys in a fixed order, handing
 * nulls to the delegate adapters. The delegates are resolved once, at construction, and reused on
 * every call.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateOrderRequest>() {

    /**
     * Position in this table is the contract with the when branches in fromJson, from 0 for
     * address to 6 for last_order_id. Reordering or inserting a name shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "address",
            "cart_id",
            "coupon_code",
            "distance",
            "payment_method",
            "shipping_rate",
            "last_order_id")

    private val nullableAppAddressAdapter: JsonAdapter<AppAddress?> = moshi.adapter(AppAddress::class.java, emptySet(),
            "address")

    /**
     * One String adapter serves cart_id, coupon_code, distance and payment_method. The last
     * argument only labels the field in lookup error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cartId")

    private val nullableShippingRateResponseAdapter: JsonAdapter<ShippingRateResponse?> =
            moshi.adapter(ShippingRateResponse::class.java, emptySet(), "shippingRate")

    /**
     * javaObjectType asks for java.lang.Integer rather than primitive int, so the adapter accepts
     * JSON null for last_order_id instead of throwing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "lastOrderId")

    override fun fromJson(reader: JsonReader): CreateOrderRequest {
        // Every local starts null, so a key missing from the input yields a null field rather than
        // an error.
        var address: AppAddress? = null
        var cartId: String? = null
        var couponCode: String? = null
        var distance: String? = null
        var paymentMethod: String? = null
        var shippingRate: ShippingRateResponse? = null
        var lastOrderId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table. If
            // a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> address = nullableAppAddressAdapter.fromJson(reader)
                1 -> cartId = nullableStringAdapter.fromJson(reader)
                2 -> couponCode = nullableStringAdapter.fromJson(reader)
                3 -> distance = nullableStringAdapter.fromJson(reader)
                4 -> paymentMethod = nullableStringAdapter.fromJson(reader)
                5 -> shippingRate = nullableShippingRateResponseAdapter.fromJson(reader)
                6 -> lastOrderId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects or arrays included, so
                    // the next hasNext and selectName start at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateOrderRequest(
                address,
                cartId,
                couponCode,
                distance,
                paymentMethod,
                shippingRate,
                lastOrderId)
    }

    /**
     * Every key is written even when its value is null. Whether such keys appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, request: CreateOrderRequest?) {
        if (request == null) {
            // A null top-level request is rejected here. Callers that need to write null must use
            // the nullSafe() wrapper of this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableAppAddressAdapter.toJson(writer, request.address)
        writer.name("cart_id")
        nullableStringAdapter.toJson(writer, request.cartId)
        writer.name("coupon_code")
        nullableStringAdapter.toJson(writer, request.couponCode)
        writer.name("distance")
        nullableStringAdapter.toJson(writer, request.distance)
        writer.name("payment_method")
        nullableStringAdapter.toJson(writer, request.paymentMethod)
        writer.name("shipping_rate")
        nullableShippingRateResponseAdapter.toJson(writer, request.shippingRate)
        writer.name("last_order_id")
        nullableIntAdapter.toJson(writer, request.lastOrderId)
        writer.endObject()
    }

    /**
     * Yields GeneratedJsonAdapter(CreateOrderRequest), which identifies this adapter in logs and
     * error messages.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CreateOrderRequest").append(')')
    }
}
