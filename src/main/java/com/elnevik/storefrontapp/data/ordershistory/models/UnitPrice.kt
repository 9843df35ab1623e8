/*
 * Holds a price amount and currency from JSON, plus two transient fields, a rate and a target
 * currency, that are set after parsing. getAmount renders either the raw pair or the converted
 * amount. All four fields travel through parcelling, but only amount and currency take part in
 * JSON.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class UnitPrice(
  @Json(name = "amount") val amount: Double?,
  @Json(name = "currency") val currency: String?,
  @Transient var exchangeRate: Double? = null,
  @Transient var newSelectedCurrency: String? = null
) : Parcelable {

    // Converted amount when an exchange rate is set, otherwise the raw amount.
    fun getAmount(withExchange :Boolean = true) : String{
        // Example: amount 10.0, rate 1.5 and newSelectedCurrency "EUR" give "15.00 EUR". With a
        // rate but a null amount, the result is an empty string. With no rate, it gives the raw
        // form, such as "10.0 USD". A null value in either form prints as the text null.
        return if (withExchange)
            exchangeRate?.let { rate ->
                amount?.let { String.format(Locale.ENGLISH, "%.2f", it * rate) + " " + newSelectedCurrency } ?: ""
            } ?: "$amount $currency"
        else
            "$amount $currency"
    }

  /**
   * Write order: amount flag and double, currency, rate flag and double, then newSelectedCurrency.
   * createFromParcel reads in exactly this order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (amount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(amount)
    }
    parcel.writeString(currency)
    if (exchangeRate == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The `!!` is needed because exchangeRate is a mutable property, which Kotlin will not
      // smart-cast after the null check.
      parcel.writeDouble(exchangeRate!!)
    }
    parcel.writeString(newSelectedCurrency)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<UnitPrice> {
    override fun createFromParcel(parcel: Parcel) = UnitPrice(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString())
    override fun newArray(size: Int): Array<UnitPrice?> = arrayOfNulls(size)
  }
}
