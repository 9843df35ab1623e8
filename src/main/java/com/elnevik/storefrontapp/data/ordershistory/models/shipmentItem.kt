/*
 * Holds a shipment's optional tracking URL and provider. It is read from JSON through a Moshi
 * adapter and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order, tracking URL first, so that a parceled item
 * reads back with each field in its place.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class shipmentItem(
    @Json(name = "tracking_url") val trackingUrl: String?,
    @Json(name = "provider") val provider: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackingUrl)
        parcel.writeString(provider)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<shipmentItem> {
        override fun createFromParcel(parcel: Parcel): shipmentItem {
            // Reads fields in the order writeToParcel wrote them; a null written with writeString
            // reads back as null.
            return shipmentItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<shipmentItem?> {
            return arrayOfNulls(size)
        }
    }
}
