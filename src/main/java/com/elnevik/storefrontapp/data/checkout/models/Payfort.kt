/*
 * Holds the settings of a card payment option that Moshi reads from JSON and Android can pass
 * between components as a Parcelable. The six JSON-backed fields are all nullable. The isSelected,
 * hasDetails and isOnline flags are screen state: @Transient keeps them out of JSON, and the
 * constructor gives them defaults. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order, so a new field has to go at the same position in both.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.makane.pizzasqrd.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payfort(
    @Json(name = "access_code") val accessCode: String?,
    @Json(name = "enabled") val enabled: Boolean?,
    @Json(name = "limit_countries") val limitCountries: List<String>?,
    @Json(name = "merchant_identifier") val merchantIdentifier: String?,
    @Json(name = "sha_pass") val shaPass: String?,
    @Json(name = "testing") val testing: Boolean?,
    @Transient override var isSelected: Boolean = false,
    @Transient override var hasDetails: Boolean = false,
    @Transient override val isOnline: Boolean = true
) : PaymentMethodsInterface, Parcelable {

    /**
     * Returns the credit-card string resource id rather than text, so callers must resolve it
     * against resources.
     */
    override val title: Int
        @SuppressLint("ResourceType") get() = R.string.payment_method_credit_card
    override val apiRef: String
        get() = "payfort"

    /**
     * A nullable Boolean is written as a presence int followed by the value: null gives 0, true
     * gives 1,1 and false gives 1,0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessCode)
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
        parcel.writeStringList(limitCountries)
        parcel.writeString(merchantIdentifier)
        parcel.writeString(shaPass)

        if (testing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (testing) 1 else 0)
        }
        // The three transient flags go last as plain 0/1 ints, so a parcel round trip keeps
        // selection state that JSON drops.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (hasDetails) 1 else 0)
        parcel.writeInt(if (isOnline) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payfort> {
        /**
         * Arguments are positional in constructor order, which matches the write order exactly; a
         * second int is read only when the presence int is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): Payfort {
            // Nullable booleans are stored as a presence flag followed by the value
            return Payfort(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                (parcel.readInt() != 0),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Payfort?> {
            return arrayOfNulls(size)
        }
    }
}
