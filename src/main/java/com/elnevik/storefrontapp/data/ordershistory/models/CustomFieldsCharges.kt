/*
 * Holds an amount and its currency, read from JSON through Moshi and passed between Android
 * components as a Parcelable. writeToParcel and createFromParcel must agree on the field order:
 * first a presence flag, then the amount when it exists, then the currency.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomFieldsCharges(
        @Json(name = "amount")
        val amount: Double?,
        @Json(name = "currency")
        val currency: String?
) : Parcelable {
    /**
     * A nullable Double cannot be written directly, so 0 marks null and 1 comes before the value.
     * For example, amount 12.5 writes 1, then 12.5, then the currency; a null amount writes 0 and
     * then the currency.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            if (amount == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeDouble(amount)
            }
            it.writeString(currency)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomFieldsCharges> {
        override fun createFromParcel(parcel: Parcel): CustomFieldsCharges {
            // Kotlin evaluates arguments left to right, so the flag and any double are read before
            // the string, just as writeToParcel wrote them.
            return CustomFieldsCharges(if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomFieldsCharges?> {
            return arrayOfNulls(size)
        }
    }

}
