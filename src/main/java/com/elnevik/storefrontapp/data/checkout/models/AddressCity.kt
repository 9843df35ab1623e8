/*
 * Selectable city option that Moshi decodes from JSON and that is passed between Android
 * components as a Parcel, with its name shown as the option title.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcel
import android.os.Parcelable

import com.elnevik.storefrontapp.data.product.models.OptionInterface

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi skips the transient isSelected, so every decoded city starts unselected.
 */
@JsonClass(generateAdapter = true)
data class AddressCity(
        @Json(name = "code")
        val code: String?,

        @Json(name = "name")
        val name: String?,

        @Transient
    override var isSelected: Boolean = false

    ) : OptionInterface {
        override val title:String?
                get() = name
        /**
         * Cities carry no price, so this is always null.
         */
        override val optionPrice:String?
                get() = null

    /**
     * The write order here must match the reads in createFromParcel; isSelected is stored as 1 or
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressCity> {
        override fun createFromParcel(parcel: Parcel): AddressCity {
            return AddressCity(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AddressCity?> {
            return arrayOfNulls(size)
        }
    }
}
