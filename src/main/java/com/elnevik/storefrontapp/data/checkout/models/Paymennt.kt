/*
 * Holds a card payment option with only enabled and testing flags from JSON, plus the same
 * transient screen flags as Payfort. All five values are non-null Booleans, so each is parcelled
 * as a plain 0/1 int in constructor order, with no presence flags.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.makane.pizzasqrd.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Paymennt(
    @Json(name = "enabled") var enabled: Boolean,
    @Json(name = "testing") var testing: Boolean,
    @Transient override var isSelected: Boolean = false,
    @Transient override var hasDetails: Boolean = false,
    @Transient override val isOnline: Boolean = true
) : PaymentMethodsInterface, Parcelable {
    /**
     * Uses the same credit-card title resource as Payfort; only apiRef tells the two apart.
     */
    override val title: Int
        @SuppressLint("ResourceType") get() = R.string.payment_method_credit_card
    override val apiRef: String
        get() = "paymennt"

    /**
     * The write order here must match the positional reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (testing) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (hasDetails) 1 else 0)
        parcel.writeInt(if (isOnline) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Paymennt> {
        override fun createFromParcel(parcel: Parcel): Paymennt {
            // The ints are read back in the order they were written: enabled, testing, isSelected,
            // hasDetails, isOnline.
            return Paymennt(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Paymennt?> {
            return arrayOfNulls(size)
        }
    }
}
