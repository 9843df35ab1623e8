/*
 * Converts an OrderHistoryItem to and from a JSON object with fifteen keys, handing each value to
 * a Moshi adapter that is built once in the constructor. fromJson reads the keys in whatever order
 * they arrive and matches each against the options table. It stores each decoded value in a local,
 * and after endObject the fifteen locals go to the OrderHistoryItem constructor in a fixed order.
 * toJson writes the same keys in the table's order through the same adapters. Money and date
 * fields such as subtotal, total and created stay strings and are never parsed.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.trackingorder.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class OrderHistoryItemJsonAdapter(moshi: Moshi) : JsonAdapter<OrderHistoryItem>() {
    @Volatile
    private var constructorRef: Constructor<OrderHistoryItem>? = null

    /**
     * The index order here must match the numbered branches in fromJson: "cancelled" is 0 and
     * "order_note" is 14. Inserting or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cancelled", "address", "created", "delivery_method", "id", "number", "payment_method",
        "purchases", "subtotal", "total", "adjustments", "state", "target_delivery_date", "shipments",
        "order_note"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "cancelled"
    )

    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(
        Address::class.java, emptySet(), "address"
    )

    /**
     * One adapter instance serves all nine string keys: created, delivery_method, number,
     * payment_method, subtotal, total, state, target_delivery_date and order_note.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "created"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableListOfPurchaseAdapter: JsonAdapter<List<Purchase>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            Purchase::class.java), emptySet(), "purchases"
    )

    private val nullableMutableListOfNullableAdjustmentAdapter: JsonAdapter<MutableList<CreateOrderResponse.Adjustment?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                CreateOrderResponse.Adjustment::class.java),
            emptySet(), "adjustments"
        )

    private val nullableListOfshipmentItemAdapter: JsonAdapter<List<shipmentItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            shipmentItem::class.java), emptySet(), "shipments"
    )

    /**
     * Returns a fixed label naming the target type, used only when the adapter is printed.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(" + "OrderHistoryItem" + ")"

    override fun fromJson(reader: JsonReader): OrderHistoryItem {
        reader.beginObject()

        // Every local starts null and stays null when its key is missing or its value is JSON
        // null, so no key is required. If a key appears twice, the later value overwrites the
        // earlier one.
        var cancelled: Boolean? = null
        var address: Address? = null
        var created: String? = null
        var deliveryMethod: String? = null
        var id: Int? = null
        var number: String? = null
        var paymentMethod: String? = null
        var purchases: List<Purchase>? = null
        var subtotal: String? = null
        var total: String? = null
        var adjustments: MutableList<CreateOrderResponse.Adjustment?>? = null
        var state: String? = null
        var targetDeliveryDate: String? = null
        var shipments: List<shipmentItem>? = null
        var orderNote: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed.
            // Each numbered branch's adapter consumes exactly one value, which leaves the reader
            // at the next name.
            when (reader.selectName(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cancelled = nullableBooleanAdapter.fromJson(reader)
                1 -> address = nullableAddressAdapter.fromJson(reader)
                2 -> created = nullableStringAdapter.fromJson(reader)
                3 -> deliveryMethod = nullableStringAdapter.fromJson(reader)
                4 -> id = nullableIntAdapter.fromJson(reader)
                5 -> number = nullableStringAdapter.fromJson(reader)
                6 -> paymentMethod = nullableStringAdapter.fromJson(reader)
                7 -> purchases = nullableListOfPurchaseAdapter.fromJson(reader)
                8 -> subtotal = nullableStringAdapter.fromJson(reader)
                9 -> total = nullableStringAdapter.fromJson(reader)
                10 -> adjustments = nullableMutableListOfNullableAdjustmentAdapter.fromJson(reader)

                11 -> state = nullableStringAdapter.fromJson(reader)

                12 -> targetDeliveryDate = nullableStringAdapter.fromJson(reader)

                13 -> shipments = nullableListOfshipmentItemAdapter.fromJson(reader)
                14 -> orderNote = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match OrderHistoryItem's constructor.
        // For example, swapping subtotal and total would still compile, since both are String?,
        // but the two values would silently trade places.
        return OrderHistoryItem(
            cancelled, address, created, deliveryMethod, id, number, paymentMethod,
            purchases, subtotal, total, adjustments, state, targetDeliveryDate, shipments,
            orderNote
        )
    }

    override fun toJson(writer: JsonWriter, item: OrderHistoryItem?) {
        val nonNullItem = item ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order as the options table. For a null field the adapter
        // emits a JSON null, which the writer drops together with its name unless serializeNulls
        // is enabled.
        writer.beginObject()
        writer.name("cancelled")
        nullableBooleanAdapter.toJson(writer, nonNullItem.cancelled)
        writer.name("address")
        nullableAddressAdapter.toJson(writer, nonNullItem.address)
        writer.name("created")
        nullableStringAdapter.toJson(writer, nonNullItem.created)
        writer.name("delivery_method")
        nullableStringAdapter.toJson(writer, nonNullItem.delivery_method)
        writer.name("id")
        nullableIntAdapter.toJson(writer, nonNullItem.id)
        writer.name("number")
        nullableStringAdapter.toJson(writer, nonNullItem.number)
        writer.name("payment_method")
        nullableStringAdapter.toJson(writer, nonNullItem.payment_method)
        writer.name("purchases")
        nullableListOfPurchaseAdapter.toJson(writer, nonNullItem.purchases)
        writer.name("subtotal")
        nullableStringAdapter.toJson(writer, nonNullItem.subtotal)
        writer.name("total")
        nullableStringAdapter.toJson(writer, nonNullItem.total)
        writer.name("adjustments")
        // toMutableList() copies the adjustments into the MutableList type this adapter is
        // declared for, whatever list type the item holds. A null list passes through as null.
        nullableMutableListOfNullableAdjustmentAdapter.toJson(writer, nonNullItem.adjustments?.toMutableList())
        writer.name("state")
        nullableStringAdapter.toJson(writer, nonNullItem.state)
        writer.name("target_delivery_date")
        nullableStringAdapter.toJson(writer, nonNullItem.target_delivery_date)
        writer.name("shipments")
        nullableListOfshipmentItemAdapter.toJson(writer, nonNullItem.shipments)
        writer.name("order_note")
        nullableStringAdapter.toJson(writer, nonNullItem.orderNote)
        writer.endObject()
    }
}
