/*
 * Models the card payment option's settings: an enabled flag, an allowed country list, public and
 * secret keys, and success and failure URLs, plus UI flags. It reports the API key "checkout" and
 * a credit-card title resource through PaymentMethodsInterface, and defaults isOnline to true. The
 * parcel stores values by position, so writeToParcel and CREATOR must list fields in the same
 * order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.makane.pizzasqrd.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * successUrl and failureUrl are the only non-null JSON fields. Their JSON adapter fails when
 * either is missing, while every other JSON field may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class CheckoutPay(
        @Json(name = "enabled") val enabled: Boolean?,
        @Json(name = "limit_countries") val limitCountries: List<String>?,
        @Json(name = "secret_key") val secretKey: String?,
        @Json(name = "success_url") val successUrl: String,
        @Json(name = "failure_url") val failureUrl: String,
        @Json(name = "public_key") val publicKey: String?,
        @Transient override var isSelected: Boolean = false,
        @Transient override var hasDetails: Boolean = false,
        @Transient override val isOnline: Boolean = true
): PaymentMethodsInterface, Parcelable{

    override val apiRef: String
        get() {
            return "checkout"
        }

    @get:SuppressLint("ResourceType")
    override val title: Int
        get() {
            return R.string.payment_method_credit_card
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null flag of 0 stands alone; otherwise 1 is followed by the value
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(enabled) 1 else 0)
        }
        // Android's writeStringList marks a null list so createStringArrayList restores it as
        // null. The nullable strings likewise round-trip as null through writeString and
        // readString.
        parcel.writeStringList(limitCountries)
        parcel.writeString(secretKey)
        // Both URLs are non-null, so the !! on their reads holds as long as the read order matches
        // this write order.
        parcel.writeString(successUrl)
        parcel.writeString(failureUrl)
        parcel.writeString(publicKey)
        parcel.writeInt(if(isSelected) 1 else 0)
        parcel.writeInt(if(hasDetails) 1 else 0)
        parcel.writeInt(if(isOnline) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutPay> {
        override fun createFromParcel(parcel: Parcel): CheckoutPay {
            // Reads mirror writeToParcel's order. If they differed, every later field would shift,
            // for example reading a URL where the country list was written.
            return CheckoutPay(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CheckoutPay?> {
            return arrayOfNulls(size)
        }
    }
}
