/*
 * Holds the settings of the card payment option that are read from JSON, and passes them between
 * Android components as a Parcel. The four JSON fields are filled by the Moshi adapter. The three
 * transient flags keep their defaults there and travel only through the Parcel. writeToParcel and
 * createFromParcel must handle the same fields in the same order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.makane.pizzasqrd.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CybeFen(
  @Json(name = "enabled") val enabled: Boolean?,
  @Json(name = "limit_countries") val limitCountries: List<String?>?,
  @Json(name = "api_token") val apiToken: String?,
  @Json(name = "testing") val testing: Boolean,
  @Transient override var isSelected: Boolean = false,
  @Transient override var hasDetails: Boolean = false,
  @Transient override val isOnline: Boolean = true
) :
  PaymentMethodsInterface,
  Parcelable {
  override val title: Int
    @SuppressLint("ResourceType")
    get() = R.string.payment_method_credit_card
  override val apiRef: String
    get() = "my_fatoorah"

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The argument is evaluated before the outer write. A non-null enabled therefore becomes a 1
    // marker followed by its value (true gives 1,1; false gives 1,0), and null becomes a single 0.
    // createFromParcel reads the marker first to tell these cases apart.
    parcel.writeInt(
        this.enabled?.let {
          parcel.writeInt(1)
          if (it) 1 else 0
        } ?: 0
    )
    parcel.writeStringList(this.limitCountries)
    parcel.writeString(this.apiToken)
    parcel.writeInt(if (this.testing) 1 else 0)
    parcel.writeInt(if (this.isSelected) 1 else 0)
    parcel.writeInt(if (this.hasDetails) 1 else 0)
    parcel.writeInt(if (this.isOnline) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CybeFen> {
    override fun createFromParcel(parcel: Parcel): CybeFen {
      return CybeFen(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<CybeFen?> {
      return arrayOfNulls(size)
    }
  }
}
