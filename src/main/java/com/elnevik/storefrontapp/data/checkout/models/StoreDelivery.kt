/*
 * Models the store-delivery checkout option. Moshi maps the three JSON fields, while the selection
 * flag and an arbitrary payload exist only in memory and in parcels. Parcelling writes and reads
 * the fields in one fixed order, with a presence int ahead of the nullable enabled flag.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class StoreDelivery(
    @Json(name = "delivery_rules")
    override var deliveryRules: DeliveryRules,
    @Json(name = "display_name")
    override var displayName: String,
    @Json(name = "enabled")
    override var isMethodEnabled: Boolean?,
    @Transient
    override var isSelected: Boolean = false,
    @Transient
    override var payload: Any? = null
) : DeliveryMethodInterface, Parcelable {

    /**
     * Computed from the enum on each read, so it is neither parsed from JSON nor written to the
     * parcel.
     */
    override val apiRef: String
        get() = EnumDeliveryMethod.STORE_DELIVERY.apiKey()

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later field.
     */
    private constructor(parcel: Parcel) : this(
        parcelableCreator<DeliveryRules>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt() != 0,
        parcel.readValue(StoreDelivery::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        deliveryRules.writeToParcel(parcel, flags)
        parcel.writeString(displayName)
        // presence flag, then the value
        if (isMethodEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isMethodEnabled == true) 1 else 0)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
        // The payload must be a type Parcel.writeValue supports, or writing throws.
        parcel.writeValue(payload)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreDelivery> =
            object : Parcelable.Creator<StoreDelivery> {
                override fun createFromParcel(parcel: Parcel): StoreDelivery =
                    StoreDelivery(parcel)

                override fun newArray(size: Int): Array<StoreDelivery?> =
                    Array(size) { null }

            }

    }

}
