/*
 * Holds an earliest-time amount, a count plus a unit word, that can be parsed from JSON and passed
 * between Android components as a Parcelable. toUnitSeconds converts it to seconds.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Earliest(
    @Json(name = "value") val value: Int,
    @Json(name = "unit") val unit: String?
) : Parcelable {

    /**
     * The write order here, value then unit, must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only "minutes", "hours" and "days" are recognized. Value 2 with unit "hours" gives 7200,
     * while a null or any other unit gives 0.
     */
    fun toUnitSeconds() = when (unit) {
            "minutes" -> value * 60
            "hours" -> value * 3600
            "days" -> value * 86400
            else -> 0
        }

    companion object CREATOR : Parcelable.Creator<Earliest> {
        override fun createFromParcel(parcel: Parcel): Earliest {
            return Earliest(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Earliest?> {
            return arrayOfNulls(size)
        }
    }
}
