/*
 * Describes the bank transfer payment option as read from JSON by a Moshi-generated adapter, and
 * flattens it into a Parcel and back. The three Transient flags are not filled from JSON, so they
 * keep their defaults there, but they are carried through the Parcel along with the JSON fields.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.makane.pizzasqrd.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

/**
 * Bank transfer payment method.
 */
@JsonClass(generateAdapter = true)
data class BankTransfer(
    @Json(name = "enabled")
    val enabled: Boolean?,

    @Json(name = "info")
    val info: String?,

    @Json(name = "limit_countries")
    val limitCountries: List<String?>?,

    @Transient
    override var isSelected: Boolean = false,

    @Transient
    override var hasDetails: Boolean = true,

    @Transient
    override val isOnline: Boolean = false
) : PaymentMethodsInterface, Parcelable {
    override val apiRef: String
        get() = "bank_transfer"

    @get:SuppressLint("ResourceType")
    override val title: Int
        get() = R.string.payment_method_bank_transfer

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The nullable Boolean takes one or two ints: 0 alone marks null, otherwise 1 is followed
        // by the value. So true becomes 1, 1 and false becomes 1, 0.
        if (enabled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (enabled) 1 else 0)
        }
        writeString(info)
        writeStringList(limitCountries)
        // The state flags are written last as 1 or 0, and createFromParcel reads them back in this
        // same order.
        writeInt(if (isSelected) 1 else 0)
        writeInt(if (hasDetails) 1 else 0)
        writeInt(if (isOnline) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankTransfer> = object : Parcelable.Creator<BankTransfer> {
            // Arguments must consume the Parcel in writeToParcel's order. The first readInt
            // decides whether a second readInt supplies enabled or enabled stays null.
            override fun createFromParcel(parcel: Parcel) = BankTransfer(
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<BankTransfer?> = arrayOfNulls(size)
        }
    }
}
