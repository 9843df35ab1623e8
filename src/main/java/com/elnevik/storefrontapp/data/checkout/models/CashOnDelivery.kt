/*
 * Models the cash-on-delivery payment option. It holds a nullable enabled flag read from JSON and
 * three UI flags, and reports a fixed API key and title string resource through
 * PaymentMethodsInterface. Instances travel as Parcelables. writeToParcel and CREATOR store and
 * read values by position, so both must keep the same field order. isOnline defaults to false.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.makane.pizzasqrd.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashOnDelivery(
        @Json(name = "enabled") val enabled: Boolean?,
        @Transient override var isSelected: Boolean = false,
        @Transient override var hasDetails: Boolean = false,
        @Transient override val isOnline: Boolean = false
): Parcelable, PaymentMethodsInterface{

    /**
     * Constant key naming this method to the API; it never depends on instance state.
     */
    override val apiRef: String
        get() {
            return "cash_on_delivery"
        }

    @get:SuppressLint("ResourceType")
    override val title: Int
        get() {
            return R.string.payment_method_cash_on_delivery
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null flag of 0 stands alone; otherwise 1 is followed by the value
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(enabled) 1 else 0)
        }
        // The three flags follow enabled in constructor order, so createFromParcel can read them
        // back by position.
        parcel.writeInt(if(isSelected) 1 else 0)
        parcel.writeInt(if(hasDetails) 1 else 0)
        parcel.writeInt(if(isOnline) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashOnDelivery> {
        override fun createFromParcel(parcel: Parcel): CashOnDelivery {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. For
            // example, enabled=false was written as 1,0: the first read gives 1, so a second read
            // gives 0 and yields false. A null enabled wrote only 0, so just one int is consumed.
            return CashOnDelivery(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CashOnDelivery?> {
            return arrayOfNulls(size)
        }
    }
}
