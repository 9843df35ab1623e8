/*
 * Models one past order decoded from JSON by a Moshi-generated adapter, and lets it be passed
 * between Android components through a hand-written Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: a nullable value is preceded by a 1/0
 * presence flag, and a list by a flag and then its size. exchangeRate and newCurrency have no JSON
 * name, default to null and are parcelled like the other fields. getSubTotal and getTotal use
 * these two fields to turn the first word of subtotal or total into a converted amount text.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import android.os.Parcel
import android.os.Parcelable
import app.util.TitleParser
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse.Adjustment
import com.elnevik.storefrontapp.data.trackingorder.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class OrderHistoryItem(

    @Json(name = "cancelled")
    val cancelled: Boolean?,

    @Json(name = "address")
    val address: Address?,

    @Json(name = "created")
    val created: String?,

    @Json(name = "delivery_method")
    val delivery_method: String?,

    @Json(name = "id")
    val id: Int?,

    @Json(name = "number")
    val number: String?,

    @Json(name = "payment_method")
    val payment_method: String?,

    @Json(name = "purchases")
    val purchases: List<Purchase>?,

    @Json(name = "subtotal")
    val subtotal: String?,

    @Json(name = "total")
    val total: String?,

    @Json(name = "adjustments")
    val adjustments: List<Adjustment?>?,

    @Json(name = "state")
    val state: String?,

    @Json(name = "target_delivery_date")
    val target_delivery_date: String?,

    @Json(name = "shipments")
    val shipments: List<shipmentItem>?,

    @Json(name = "order_note")
    val orderNote: String?,

    @Transient
    var exchangeRate: Double? = null,
    @Transient
    var newCurrency: String? = null

) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, so adding or moving a field
     * means changing both methods, or every later read shifts. For cancelled, the first int is the
     * presence flag and the second is the value, where nonzero means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else Address.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // The presence flag is followed by the size, then that many Purchase entries; for
            // example, flag 1 and size 2 read two purchases, while flag 0 gives null rather than
            // an empty list.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<Purchase>(size).apply {
                    for (i in 0 until size) {
                        add(parcelableCreator<Purchase>().createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<Adjustment?>(size).apply {
                    for (i in 0 until size) {
                        // Each adjustment has its own presence flag because list entries may be
                        // null, matching the per-entry flag that writeToParcel writes.
                        add(
                            if (parcel.readInt() == 0) null else parcelableCreator<Adjustment>().createFromParcel(
                                parcel
                            )
                        )
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<shipmentItem>(size).apply {
                    for (i in 0 until size) {
                        // Shipments have no per-entry flag, so a null entry cannot be represented
                        // here.
                        this.add(shipmentItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
    )

    fun getSubTotal(withExchange: Boolean = true): String {

        //split the currency value from key

        val oldCurrency = TitleParser.extractFirstWord(subtotal.orEmpty())

        var exchangeValue: String? = ""

        if (withExchange) {
            // If no word is found, the result is an empty string; if the rate is null, the run
            // block below joins the unconverted word and newCurrency instead.
            exchangeRate?.toDouble()?.let { value ->
                exchangeValue = oldCurrency?.toDouble()?.times(value)?.let { totalValue ->
                    String.format(Locale.ENGLISH, "%.2f", totalValue) + " " + newCurrency
                } ?: ""
            } ?: run { exchangeValue = listOfNotNull(oldCurrency, newCurrency).joinToString(" ") }
        } else {
            // Skips conversion and joins only the non-null parts, so "10" with a null newCurrency
            // gives "10".
            exchangeValue = listOfNotNull(oldCurrency, newCurrency).joinToString(" ")
        }
        // Every branch assigns a String, so the non-null assertion does not fail.
        return exchangeValue!!
    }

    /**
     * Same steps as getSubTotal, applied to total instead of subtotal.
     */
    fun getTotal(withExchange: Boolean = true): String {
        //split the currency value from key

        val oldCurrency = TitleParser.extractFirstWord(total.orEmpty())

        var exchangeValue: String? = ""

        if (withExchange) {
            exchangeRate?.toDouble()?.let { value ->
                exchangeValue = oldCurrency?.toDouble()?.times(value)?.let { totalValue ->
                    String.format(Locale.ENGLISH, "%.2f", totalValue) + " " + newCurrency
                } ?: ""
            } ?: run { exchangeValue = listOfNotNull(oldCurrency, newCurrency).joinToString(" ") }
        } else {
            exchangeValue = listOfNotNull(oldCurrency, newCurrency).joinToString(" ")
        }
        return exchangeValue!!
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as a flag and then a 1/0 value, which the constructor turns back into a nullable
        // Boolean.
        if (cancelled == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (cancelled) 1 else 0)
        }
        when (address) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // Address writes its own fields after the flag, and the constructor reads them
                // back through Address.CREATOR.
                address.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(created)
        parcel.writeString(delivery_method)

        when (id) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
        }

        parcel.writeString(number)
        parcel.writeString(payment_method)

        when (purchases) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(purchases.size)
                purchases.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        parcel.writeString(subtotal)
        parcel.writeString(total)
        when (adjustments) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(adjustments.size)
                // Writes a per-entry flag so that null adjustments survive the round trip.
                adjustments.forEach { adj ->
                    if (adj == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        adj.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        parcel.writeString(state)
        parcel.writeString(target_delivery_date)
        when (shipments) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(shipments.size)
                shipments.forEach { shipment -> shipment.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeString(orderNote)
        // exchangeRate is a var, so it cannot be smart-cast here and needs the assertion after the
        // null check.
        when (exchangeRate) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(exchangeRate!!)
            }
        }
        parcel.writeString(newCurrency)
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<OrderHistoryItem> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryItem {
            return OrderHistoryItem(parcel)

        }

        /**
         * Builds an array filled with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<OrderHistoryItem?> {
            return arrayOfNulls(size)
        }
    }


}
