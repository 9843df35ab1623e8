/*
 * Product option model that Moshi fills from JSON and that moves between components as a
 * Parcelable through OptionInterface. isSelected is marked @Transient, so it lives only in memory
 * and in parcels and never in JSON.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Option(
        @Json(name = "computed_price")
        val computedPrice: String?,
        @Json(name = "id")
        val id: String?,
        @Json(name = "enabled")
        val enabled: Boolean?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "price")
        val price: String?,
        @Transient
        override var isSelected: Boolean = false // To know if the item is selected or not.
) : OptionInterface {

    /**
     * title and optionPrice expose name and price under the names the interface requires.
     */
    override val title: String? get() = name

    override val optionPrice: String? get() = price

    /** check if item is free */
    val isFree: Boolean get() = price.isNullOrEmpty() || price?.toFloat() == 0f

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.computedPrice)
        parcel.writeString(this.id)
        // A nullable Boolean takes two ints, a presence flag and then the value when present, so
        // createFromParcel must read in exactly this order.
        if (this.enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (this.enabled) 1 else 0))
        }
        parcel.writeString(this.name)
        parcel.writeString(this.price)
        parcel.writeInt((if (this.isSelected) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
