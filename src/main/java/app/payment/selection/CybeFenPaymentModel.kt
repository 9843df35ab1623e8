/*
 * Carries the API token, amount, currency, country and customer contact details for one payment as
 * an Android Parcelable, so the whole set can be put in a Bundle or Intent and rebuilt on the
 * other side.
 */
package app.payment.selection

import android.os.Parcel
import android.os.Parcelable
import com.cybefen.sdk.utils.MFCountry

data class CybeFenPaymentModel(
    val apiToken: String,
    val amount: Double,
    val currency: String,
    val country: MFCountry,
    val customerName: String,
    val customerPhone: String,
    val customerEmail: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CybeFenPaymentModel> {
        /**
         * Fields are read back in exactly the order writeToParcel writes them, so changing one
         * order without the other shifts every later value; each !! throws if a string was written
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): CybeFenPaymentModel {
            return CybeFenPaymentModel(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                MFCountry.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CybeFenPaymentModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String =
        "CybeFenModel(apiToken=$apiToken, amount=$amount, currency=$currency, country=$country, " +
            "customerName=$customerName, customerPhone=$customerPhone, customerEmail=$customerEmail)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(apiToken)
        out.writeDouble(amount)
        out.writeString(currency)
        out.writeString(country.name)
        out.writeString(customerName)
        out.writeString(customerPhone)
        out.writeString(customerEmail)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0
}
