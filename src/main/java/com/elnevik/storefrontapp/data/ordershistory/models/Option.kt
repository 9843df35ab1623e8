/*
 * Holds one choice's computed price, id, name and price, all kept as nullable strings. It is
 * decoded from JSON by Moshi and carried between Android components as a Parcelable. The four
 * strings are written and read in the same fixed order.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Option(
        @Json(name = "computed_price")
        val computed_price: String?,
        @Json(name = "id")
        val id: String?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "price")
        val price: String?
) : Parcelable {
    /**
     * No presence flags are needed here: Parcel's writeString accepts null and readString returns
     * it, unlike the Double amounts in the charge and total classes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(computed_price)
            writeString(id)
            writeString(name)
            writeString(price)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Option> {
        /**
         * Each readString fills the constructor slot in write order: computed_price, id, name,
         * price. Swapping two write calls would silently swap the fields after a round trip.
         */
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
