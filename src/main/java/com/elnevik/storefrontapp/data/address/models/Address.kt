/*
 * Holds one postal address that is decoded from JSON and passed between Android components as a
 * Parcelable. The ten constructor values come from the JSON keys named in the annotations, while
 * isSelected, countryName and cityName are body properties set afterwards. writeToParcel and
 * CREATOR.createFromParcel must handle the values in the same order: the constructor strings, then
 * the index flag and value, then the two names and the selection flag.
 */
package com.elnevik.storefrontapp.data.address.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    @Json(name = "city")
    var cityCode: String?,
    @Json(name = "country")
    var countryCode: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "line1")
    val line1: String?,
    @Json(name = "line2")
    val line2: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "postcode")
    val postcode: String?,
    @Json(name = "telephone")
    val telephone: String?,
    @Json(name = "index")
    val index: Int?
) : Parcelable {
    /**
     * These body properties are outside the data class equals, hashCode and copy, so two addresses
     * that differ only here compare equal.
     */
    var isSelected = false
    var countryName : String = ""
    var cityName : String = ""

    /**
     * Adds line2 only when it has non-blank text: with line1 "5 Main St", countryName "X",
     * cityName "Y", postcode "123" and a blank line2, the result is "5 Main St, X, Y, 123"; a null
     * part prints as "null".
     */
    val fullDescription: String
        get() = if (line2.isNullOrBlank()) {
            "$line1, $countryName, $cityName, $postcode"
        } else {
            "$line1,$line2, $countryName, $cityName, $postcode"
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            override fun createFromParcel(source: Parcel): Address = Address(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt()
            ).apply {
                // These are read after construction, in the order writeToParcel writes them, and a
                // null string becomes empty text.
                countryName = source.readString() ?: ""
                cityName = source.readString() ?: ""
                isSelected = source.readInt() != 0
            }
            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(cityCode)
            writeString(countryCode)
            writeString(email)
            writeString(line1)
            writeString(line2)
            writeString(firstName)
            writeString(lastName)
            writeString(postcode)
            writeString(telephone)
            // index is written as a presence flag, followed by the value when present
            if (index == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(index)
            }
            writeString(countryName)
            writeString(cityName)
            writeInt(if (isSelected) 1 else 0)
        }
    }
}
