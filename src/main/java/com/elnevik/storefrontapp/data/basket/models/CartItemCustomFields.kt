/*
 * Holds one custom field entry on a basket line: its id, the list of entered strings and a flat
 * price, readable from JSON and passable through a Parcel.
 */
package com.elnevik.storefrontapp.data.basket.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemCustomFields(
    @Json(name = "id")
    val id: String?,
    @Json(name = "value")
    val value: List<String>?,
    @Json(name = "flat_price")
    val flatPrice: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        // writeStringList and createStringArrayList turn a null list back into null, so no
        // separate presence flag is needed; the three reads must stay in this order.
        writeStringList(value)
        writeString(flatPrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItemCustomFields> =
            object : Parcelable.Creator<CartItemCustomFields> {
                override fun createFromParcel(source: Parcel) = CartItemCustomFields(
                    id = source.readString(),
                    value = source.createStringArrayList(),
                    flatPrice = source.readString()
                )

                override fun newArray(size: Int): Array<CartItemCustomFields?> = arrayOfNulls(size)
            }
    }
}
