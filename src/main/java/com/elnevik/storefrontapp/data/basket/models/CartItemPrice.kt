/*
 * A cart item's price line, with a name, a value held as text and an optional list of nested
 * sub-charges of the same type. Moshi maps it to JSON, and it can be passed through an Android
 * Parcel. writeToParcel writes the fields in the same order that the Parcel constructor reads
 * them, and each sub-charge is handled recursively.
 */
package com.elnevik.storefrontapp.data.basket.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemPrice(
        @Json(name = "name") val name: String?,
        @Json(name = "value") val value: String?,
        @Json(name = "sub_charges") val subCharges: List<CartItemPrice>?
) : Parcelable {

    // subCharges: a 0/1 presence flag, then the size and each item
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        // The local copy lets the compiler smart-cast the property to non-null in the else branch.
        val subCharges = subCharges
        if (subCharges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subCharges.size)
            for (subCharge in subCharges) {
                // Nested sub-charges are written inline, with no separator. With two leaf
                // sub-charges the Parcel holds 1, 2, then name, value, 0 for each, which CREATOR
                // reads back in that order.
                subCharge.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartItemPrice> {
        override fun createFromParcel(parcel: Parcel): CartItemPrice {
            return CartItemPrice(parcel)
        }

        override fun newArray(size: Int): Array<CartItemPrice?> {
            return arrayOfNulls(size)
        }
    }
}
