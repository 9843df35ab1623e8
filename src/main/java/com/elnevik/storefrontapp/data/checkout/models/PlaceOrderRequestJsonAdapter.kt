/*
 * Reads and writes PlaceOrderRequest as JSON for Moshi. fromJson matches each key by its index in
 * the options table, parses the value with one of four delegate adapters, and records in a bit
 * mask which of the eight properties were seen. When all eight appear it calls the primary
 * constructor; otherwise it calls Kotlin's default-argument constructor through reflection,
 * passing the mask so that unseen properties take their declared defaults. That constructor is
 * looked up once and cached in constructorRef. toJson emits all eight keys in the options order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaceOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceOrderRequest>() {
    /**
     * Index order must match the when branches and the mask bits in fromJson: key n clears bit 1
     * shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cart_id",
        "delivery_method",
        "delivery_time",
        "order_fields",
        "order_id",
        "payment_method",
        "shipping_rate",
        "order_note"
    )

    /**
     * One String adapter serves the five string properties; cartId is only the name used in error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "cartId"
        )

    private val nullableMutableListOfCustomFieldsRequestAdapter: JsonAdapter<MutableList<CustomFieldsRequest>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                CustomFieldsRequest::class.java
            ),
            emptySet(),
            "orderFields"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "orderId"
        )

    private val nullableShippingRateResponseAdapter: JsonAdapter<ShippingRateResponse?> =
        moshi.adapter(
            ShippingRateResponse::class.java,
            emptySet(),
            "shippingRate"
        )

    @Volatile
    private var constructorRef: Constructor<PlaceOrderRequest>? = null

    override fun fromJson(reader: JsonReader): PlaceOrderRequest {
        var cartId: String? = null
        var deliveryMethod: String? = null
        var deliveryTime: String? = null
        var orderFields: MutableList<CustomFieldsRequest>? = null
        var orderId: Int? = null
        var paymentMethod: String? = null
        var shippingRate: ShippingRateResponse? = null
        var placeOrderNote: String? = null
        // All bits start set, meaning every property still needs its default; each recognised key
        // clears its own bit, even when its JSON value is null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cartId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    deliveryMethod = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    deliveryTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    orderFields = nullableMutableListOfCustomFieldsRequestAdapter.fromJson(
                        reader
                    )
                    mask = mask and 8.inv()
                }

                4 -> {
                    orderId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    paymentMethod = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    shippingRate = nullableShippingRateResponseAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    placeOrderNote = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                -1 -> {
                    // Unrecognised keys are skipped with their values and leave the mask
                    // unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Low eight bits all cleared means every key was present, so no defaults are needed.
        // Example: an object with only cart_id and order_id leaves mask -1 and ~1 and ~0x10 =
        // 0xFFFFFFEE, which fails this check and takes the reflective path.
        if (mask == 0xFFFFFF00.toInt()) {
            return PlaceOrderRequest(
                cartId = cartId,
                deliveryMethod = deliveryMethod,
                deliveryTime = deliveryTime,
                orderFields = orderFields,
                orderId = orderId,
                paymentMethod = paymentMethod,
                shippingRate = shippingRate,
                placeOrderNote = placeOrderNote
            )
        } else {
            var localConstructor: Constructor<PlaceOrderRequest>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter list is the eight property types, then the int mask and the
                // DefaultConstructorMarker that Kotlin adds to a constructor with default
                // arguments; orderId uses the boxed Integer to match Int?.
                localConstructor = PlaceOrderRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    ShippingRateResponse::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Set bits in mask tell the constructor which arguments to replace with their
            // defaults; the trailing null fills the marker slot.
            val result: PlaceOrderRequest = localConstructor!!.newInstance(
                cartId, deliveryMethod, deliveryTime, orderFields, orderId, paymentMethod, shippingRate, placeOrderNote, mask,
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: PlaceOrderRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its JSON key in a fixed order, null ones included,
        // through the same delegates used for reading.
        writer.beginObject()
        writer.name("cart_id")
        nullableStringAdapter.toJson(writer, value.cartId)

        writer.name("delivery_method")
        nullableStringAdapter.toJson(writer, value.deliveryMethod)

        writer.name("delivery_time")
        nullableStringAdapter.toJson(writer, value.deliveryTime)

        writer.name("order_fields")
        nullableMutableListOfCustomFieldsRequestAdapter.toJson(writer, value.orderFields)

        writer.name("order_id")
        nullableIntAdapter.toJson(writer, value.orderId)

        writer.name("payment_method")
        nullableStringAdapter.toJson(writer, value.paymentMethod)

        writer.name("shipping_rate")
        nullableShippingRateResponseAdapter.toJson(writer, value.shippingRate)

        writer.name("order_note")
        nullableStringAdapter.toJson(writer, value.placeOrderNote)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlaceOrderRequest)"
}
