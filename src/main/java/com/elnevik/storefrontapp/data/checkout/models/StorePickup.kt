/*
 * Models the store-pickup checkout option. Besides the shared delivery fields, it carries an
 * optional schedule list, which may hold null entries, and an optional earliest value. JSON covers
 * the five annotated fields, while parcelling also carries the transient selection flag and
 * payload. The parcel constructor must read fields in the same order writeToParcel writes them,
 * with a presence int before each nullable part.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class StorePickup(
    @Json(name = "schedule")
    val schedule: List<Schedule?>?,
    @Json(name = "delivery_rules")
    override var deliveryRules: DeliveryRules,
    @Json(name = "display_name")
    override var displayName: String,
    @Json(name = "enabled")
    override var isMethodEnabled: Boolean?,
    @Json(name = "earliest")
    val earliest: Earliest?,
    @Transient
    override var isSelected: Boolean = false,
    @Transient
    override var payload: Any? = null
) : DeliveryMethodInterface, Parcelable {

    /**
     * Computed from the enum on each read; it is never parsed or parcelled.
     */
    override val apiRef: String
        get() = EnumDeliveryMethod.STORE_PICKUP.apiKey()

    private constructor(parcel: Parcel) : this(
        schedule = parcel.readInt().let { flag ->
            if (flag == 0) null else parcel.readInt().let { size ->
                ArrayList<Schedule?>(size).apply {
                    repeat(size) {
                        // A 0 item flag keeps a null at that index, so list positions survive the
                        // round trip.
                        add(if (parcel.readInt() == 0) null else parcelableCreator<Schedule>().createFromParcel(
                            parcel
                        )
                        )
                    }
                }
            }
        },
        deliveryRules = parcelableCreator<DeliveryRules>().createFromParcel(parcel),
        displayName = parcel.readString()!!,
        isMethodEnabled = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        earliest = parcel.readInt().let { if (it == 0) null else Earliest.CREATOR.createFromParcel(parcel) },
        isSelected = parcel.readInt() != 0,
        parcel.readValue(StorePickup::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A schedule [a, null] is written as 1, 2, 1, a's fields, 0. A null schedule writes just
        // 0, which differs from an empty list's 1, 0.
        when (schedule) {
            null -> parcel.writeInt(0)
            else -> {
                // presence flag, then the size and the items
                parcel.writeInt(1)
                parcel.writeInt(schedule!!.size)
                schedule!!.forEach { item ->
                    when (item) {
                        null -> parcel.writeInt(0)
                        else -> {
                            parcel.writeInt(1)
                            item.writeToParcel(parcel, flags)
                        }
                    }

                }
            }
        }
        deliveryRules.writeToParcel(parcel, flags)
        parcel.writeString(displayName)
        if (isMethodEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isMethodEnabled == true) 1 else 0)
        }
        // Earliest uses the same presence int: 0 for null, or 1 followed by its fields.
        when (earliest) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                earliest.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isSelected) 1 else 0)
        // The payload must be a type Parcel.writeValue supports, or writing throws.
        parcel.writeValue(payload)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StorePickup> =
            object : Parcelable.Creator<StorePickup> {
                override fun createFromParcel(parcel: Parcel): StorePickup =
                    StorePickup(parcel)

                override fun newArray(size: Int): Array<StorePickup?> =
                    Array(size) { null }
            }
    }
}
