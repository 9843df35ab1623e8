/*
 * Holds a from/to time pair read from JSON by a Moshi-generated adapter. It can also be passed
 * between Android components as a Parcelable, with both nullable strings written and read in the
 * same order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableTime(
    @Json(name = "from_time") val fromTime: String?,

    @Json(name = "to_time") val toTime: String?
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(fromTime)
    writeString(toTime)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AvailableTime> = object : Parcelable.Creator<AvailableTime> {
      // Reads fromTime and then toTime, matching the write order; swapping them would silently
      // exchange the two values.
      override fun createFromParcel(parcel: Parcel) = AvailableTime(
          parcel.readString(),
          parcel.readString())

      override fun newArray(size: Int): Array<AvailableTime?> = arrayOfNulls(size)
    }
  }
}
