/*
 * Holds an address parsed from JSON and lets it pass between Android components by writing each
 * field to a Parcel and reading the fields back in the same order. Strings are written directly,
 * while each nullable number is preceded by an int flag so that a missing value can be told apart
 * from zero.
 */
package com.elnevik.storefrontapp.data.trackingorder

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass (generateAdapter = true)
data class Address (
    @Json(name = "city") val city: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "lat") val lat: Double?,
    @Json(name = "line1") val line1: String?,
    @Json(name = "line2") val line2: String?,
    @Json(name = "lng") val lng: Double?,
    @Json(name = "name") val name: String?,
    @Json(name = "postcode") val postcode: String?,
    @Json(name = "telephone") val telephone: String?,
    @Json(name = "tenant_id") val tenant_id: Int?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // The field order here must match the argument order in createFromParcel exactly; adding or
    // moving a field in only one of them shifts every later read.
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(city)
        out.writeString(country)
        out.writeString(email)
        out.writeString(id)
        // For example, lat = 51.5 writes 1 then 51.5, while null writes only 0, so the reader
        // consumes the double only after a non-zero flag.
        if (lat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lat)
        }
        out.writeString(line1)
        out.writeString(line2)
        if (lng == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lng)
        }
        out.writeString(name)
        out.writeString(postcode)
        out.writeString(telephone)
        if (tenant_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tenant_id)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Parcelable lookup expects to
         * find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Address?> = object : Parcelable.Creator<Address?> {
            override fun createFromParcel(parcel: Parcel): Address {
                return Address(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(i: Int): Array<Address?> {
                return arrayOfNulls(i)
            }
        }
    }
}
