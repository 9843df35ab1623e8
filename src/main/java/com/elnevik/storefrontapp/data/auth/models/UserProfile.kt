/*
 * Holds a user's contact details, read from JSON through its four keyed fields and passed between
 * Android components as a Parcelable that also carries phoneWithoutCountry.
 */
package com.elnevik.storefrontapp.data.auth.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfile(
    @Json(name = "email")
    var email: String?,

    @Json(name = "first_name")
    var firstName: String?,

    @Json(name = "last_name")
    var lastName: String?,

    @Json(name = "phone")
    var phone: String?,

    @Transient
    var phoneWithoutCountry: String? = null
) : Parcelable {

    /**
     * Falls back to whichever name is not blank: first Ann and last Lee give "Ann Lee", a blank
     * first name gives "Lee", and a blank last name returns firstName as is, even null.
     */
    fun getFullName(): String? {
        return if (!lastName.isNullOrBlank())
            if (firstName.isNullOrBlank()) lastName else "$firstName $lastName"
        else
            firstName
    }

    fun isGuest(): Boolean {
        return email.isNullOrBlank()
    }

    /**
     * Fields are written in constructor order and createFromParcel reads them back in that same
     * order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(phoneWithoutCountry)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile {
            return UserProfile(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls(size)
        }
    }
}
