/*
 * Converts LastOrderResponse to and from a JSON object for Moshi. fromJson walks the object's
 * keys, matches each one against a fixed list of names and sends the value to the adapter for that
 * property's type. toJson writes the same names back in a fixed order. Nested types come from
 * adapters the supplied Moshi instance resolves once, in the constructor, and every call reuses
 * them.
 */
package com.elnevik.storefrontapp.data.trackingorder

import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi passed in must already be able to adapt Address, CreateOrderResponse.Adjustment,
 * Purchase and Shipment, or construction fails on the first lookup that cannot be resolved.
 */
class `LastOrderResponseJsonAdapter`(moshi: Moshi) : JsonAdapter<LastOrderResponse>() {
    /**
     * Each name's position in this list is the index selectName returns, so it must match the
     * branch numbers in fromJson. For example, "delivery_method" is position 4, and branch 4 fills
     * deliveryMethod.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address",
            "adjustments", "cancelled", "created", "delivery_method", "id", "number",
            "payment_method", "purchases", "shipments", "state", "status", "subtotal",
            "target_delivery_date", "total", "order_note")

    /**
     * The last argument is only a label that Moshi can use in its messages; it does not limit
     * where the adapter is used.
     */
    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
            emptySet(), "address")

    private val nullableListOfAdjustmentAdapter: JsonAdapter<List<CreateOrderResponse.Adjustment>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            CreateOrderResponse.Adjustment::class.java), emptySet(), "adjustments")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can come back as null rather than
     * a primitive false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "cancelled")

    /**
     * This one String adapter serves all ten string properties, even though it is labelled
     * "created".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "created")

    /**
     * Moshi's Int adapter rejects a number with a fractional part, such as 1.5, by throwing
     * JsonDataException, so one bad id aborts the whole order.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableMutableListOfPurchaseAdapter: JsonAdapter<List<Purchase>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Purchase::class.java), emptySet(), "purchases")

    private val nullableListOfShipmentAdapter: JsonAdapter<List<Shipment>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Shipment::class.java), emptySet(), "shipments")

    override fun toString(): String = "GeneratedJsonAdapter(LastOrderResponse)"

    /**
     * Reads the order without requiring any key. A key that never appears leaves its local
     * variable null.
     */
    override fun fromJson(reader: JsonReader): LastOrderResponse {
        var address: Address? = null
        var adjustments: List<CreateOrderResponse.Adjustment>? = null
        var cancelled: Boolean? = null
        var created: String? = null
        var deliveryMethod: String? = null
        var id: Int? = null
        var number: String? = null
        var paymentMethod: String? = null
        var purchases: List<Purchase>? = null
        var shipments: List<Shipment>? = null
        var state: String? = null
        var status: String? = null
        var subtotal: String? = null
        var targetDeliveryDate: String? = null
        var total: String? = null
        var orderNote: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears more than once, the last value read wins, because each branch
            // simply overwrites its variable.
            when (reader.selectName(options)) {
                0 -> address = nullableAddressAdapter.fromJson(reader)
                1 -> adjustments = nullableListOfAdjustmentAdapter.fromJson(reader)
                2 -> cancelled = nullableBooleanAdapter.fromJson(reader)
                3 -> created = nullableStringAdapter.fromJson(reader)
                4 -> deliveryMethod = nullableStringAdapter.fromJson(reader)
                5 -> id = nullableIntAdapter.fromJson(reader)
                6 -> number = nullableStringAdapter.fromJson(reader)
                7 -> paymentMethod = nullableStringAdapter.fromJson(reader)
                8 -> purchases = nullableMutableListOfPurchaseAdapter.fromJson(reader)
                9 -> shipments = nullableListOfShipmentAdapter.fromJson(reader)
                10 -> state = nullableStringAdapter.fromJson(reader)
                11 -> status = nullableStringAdapter.fromJson(reader)
                12 -> subtotal = nullableStringAdapter.fromJson(reader)
                13 -> targetDeliveryDate = nullableStringAdapter.fromJson(reader)
                14 -> total = nullableStringAdapter.fromJson(reader)
                15 -> orderNote = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is skipped, including any nested object or array, so the
                    // reader stays on the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject must balance beginObject, or the enclosing reader is left inside this object.
        reader.endObject()
        return LastOrderResponse(
            address = address,
            adjustments = adjustments,
            cancelled = cancelled,
            created = created,
            deliveryMethod = deliveryMethod,
            id = id,
            number = number,
            paymentMethod = paymentMethod,
            purchases = purchases,
            shipments = shipments,
            state = state,
            status = status,
            subtotal = subtotal,
            targetDeliveryDate = targetDeliveryDate,
            total = total,
            orderNote = orderNote
        )
    }

    /**
     * A null order throws instead of writing JSON null. Callers who need null should wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LastOrderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All sixteen keys are written in list order. For the built-in String, Int and Boolean
        // adapters, a null value drops its key unless serializeNulls is set on the writer.
        writer.beginObject()
        writer.name("address")
        nullableAddressAdapter.toJson(writer, value_.address)
        writer.name("adjustments")
        nullableListOfAdjustmentAdapter.toJson(writer, value_.adjustments)
        writer.name("cancelled")
        nullableBooleanAdapter.toJson(writer, value_.cancelled)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.name("delivery_method")
        nullableStringAdapter.toJson(writer, value_.deliveryMethod)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("payment_method")
        nullableStringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("purchases")
        nullableMutableListOfPurchaseAdapter.toJson(writer, value_.purchases)
        writer.name("shipments")
        nullableListOfShipmentAdapter.toJson(writer, value_.shipments)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("subtotal")
        nullableStringAdapter.toJson(writer, value_.subtotal)
        writer.name("target_delivery_date")
        nullableStringAdapter.toJson(writer, value_.targetDeliveryDate)
        writer.name("total")
        nullableStringAdapter.toJson(writer, value_.total)
        writer.name("order_note")
        nullableStringAdapter.toJson(writer, value_.orderNote)
        // endObject closes the object opened at beginObject. After that the writer can take the
        // next value in an enclosing array or object.
        writer.endObject()
    }
}
