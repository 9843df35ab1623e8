/*
 * Holds a product price read from JSON as a raw amount string and a currency, plus transient
 * conversion fields (converted currency and exchange rate) that are set after parsing. `getAmount`
 * formats the amount to two decimals, using the exchange rate when one is present. `value` appends
 * the chosen currency to that amount. Parceling writes the fields in a fixed order that `CREATOR`
 * reads back in the same order.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Price(
    @Json(name = "amount") val amount: String?,
    @Json(name = "currency") val currency: String?,
    @Transient var priceWithEx: String? = null,
    @Transient var exchangeRate: Double? = null,
    @Transient var newCurrency: String? = null
) : Parcelable {

    /**
     * The converted currency wins when set; if both currencies are null the result is an empty
     * string.
     */
    val finalCurrency: String
        get() = this.newCurrency ?: this.currency.orEmpty()

    /**
     * No separator is added: amount "10", rate 2.0 and newCurrency "EUR" give "20.00EUR".
     */
    val value: String
        get() = "${this.getAmount()}$finalCurrency"

    // Falls back to the plain amount when no exchange rate is set
    fun getAmount(withExchange: Boolean = true): String =
        if (withExchange)
            exchangeRate?.let { rate ->
                amount?.let {
                    // `Locale.ENGLISH` keeps '.' as the decimal separator whatever the device
                    // locale, so "3.456" at rate 1.0 gives "3.46".
                    String.format(Locale.ENGLISH, "%.2f", it.toDouble() * rate)
                } ?: ""
            } ?: amount?.let {
                String.format(Locale.ENGLISH, "%.2f", it.toDouble())
            } ?: ""
        else
            amount?.let { String.format(Locale.ENGLISH, "%.2f", it.toDouble()) } ?: ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(amount)
        out.writeString(currency)
        out.writeString(priceWithEx)
        val exchangeRate = this.exchangeRate
        // The 0/1 flag records a null rate, since a Parcel double cannot be null;
        // `createFromParcel` reads this flag before deciding whether to read the double.
        if (exchangeRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(exchangeRate)
        }
        out.writeString(newCurrency)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = object : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel): Price = Price(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
        }
    }

}
