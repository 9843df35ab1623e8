/*
 * Carries a latitude/longitude pair through Android Parcels as two doubles.
 */
package com.elnevik.storefrontapp.data.store.models

import android.os.Parcel
import android.os.Parcelable

data class AppLatLng(val latitude: Double, val longitude: Double) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AppLatLng> = object : Parcelable.Creator<AppLatLng> {
      // Arguments are evaluated left to right, so the first double read becomes latitude, matching
      // the order writeToParcel writes them.
      override fun createFromParcel(parcel: Parcel) = AppLatLng(parcel.readDouble(), parcel.readDouble())

      override fun newArray(size: Int): Array<AppLatLng?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeDouble(latitude)
    out.writeDouble(longitude)
  }
}
