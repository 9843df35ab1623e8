/*
 * Models the card payment option read from checkout JSON and passes it between Android components
 * as a Parcelable. The five JSON fields are filled by the generated Moshi adapter. Moshi leaves
 * the three transient flags at their defaults, and they hold selection and UI state. writeToParcel
 * and CREATOR must write and read the same fields in the same order, because Parcel data is read
 * back by position only.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.makane.pizzasqrd.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Hyperpay(
    @Json(name = "accessToken")
    val accessToken: String?,
    @Json(name = "enabled")
    val enabled: Boolean?,
    @Json(name = "entityId")
    val entityId: String?,
    @Json(name = "limit_countries")
    val limitCountries: String?,
    @Json(name = "testing")
    val testing: Boolean?,
    @Transient
    override var isSelected: Boolean = false,
    @Transient
    override var hasDetails: Boolean = false,
    @Transient
    override val isOnline: Boolean = true
, ) : Parcelable, PaymentMethodsInterface {

    /**
     * A fixed key for this payment method that does not depend on any parsed field.
     */
    override val apiRef: String
        get() = "hyperpay"

    /**
     * Returns a string resource id rather than text, so callers must resolve it against resources.
     */
    @get:SuppressLint("ResourceType")
    override val title: Int
        get() = R.string.payment_method_credit_card

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessToken)
        // A nullable Boolean is written as a presence flag followed by the value: null gives 0,
        // true gives 1 then 1, and false gives 1 then 0.
        if (enabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (enabled) 1 else 0)
        }
        out.writeString(entityId)
        out.writeString(limitCountries)
        if (testing == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (testing) 1 else 0)
        }
        // The transient flags are parcelled as well, so selection and details state survive a
        // Parcel round trip even though JSON drops them.
        out.writeInt(if (isSelected) 1 else 0)
        out.writeInt(if (hasDetails) 1 else 0)
        out.writeInt(if (isOnline) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hyperpay> =
            object : Parcelable.Creator<Hyperpay> {
                override fun createFromParcel(parcel: Parcel): Hyperpay {
                    return Hyperpay(
                        parcel.run {
                            readString()
                        },
                        parcel.run {
                            // Reads the presence flag first and reads a second int only when the
                            // flag is non-zero, mirroring the one or two writes above.
                            if (readInt() == 0) null else readInt() != 0
                        },
                        parcel.run {
                            readString()
                        },
                        parcel.run {
                            readString()
                        },
                        parcel.run {
                            if (readInt() == 0) null else readInt() != 0
                        },
                        parcel.run {
                            readInt() != 0
                        },
                        parcel.run {
                            readInt() != 0
                        },
                        parcel.run {
                            readInt() != 0
                        },
                    )
                }

                override fun newArray(size: Int): Array<Hyperpay?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
