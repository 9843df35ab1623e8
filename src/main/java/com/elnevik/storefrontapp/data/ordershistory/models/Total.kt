/*
 * Holds a nullable amount and currency parsed from JSON and parcels them by hand.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Total(
  @Json(name = "amount") val amount: Double?,
  @Json(name = "currency") val currency: String?
) : Parcelable {

  override fun describeContents() = 0

  /**
   * Parcel has no nullable double, so an int flag comes first: 0 means null, and 1 means a double
   * follows. createFromParcel must read in the same order: flag, optional double, then string.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (amount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(amount)
    }
    parcel.writeString(currency)
  }

  /**
   * Named CREATOR so the Android framework finds it when unparcelling.
   */
  companion object CREATOR : Parcelable.Creator<Total> {
    override fun createFromParcel(parcel: Parcel) = Total(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString())
    override fun newArray(size: Int): Array<Total?> = arrayOfNulls(size)
  }
}
