/*
 * A custom field to send with a cart request: a required id and a required list of string values.
 * It maps to JSON through Moshi and can go through an Android Parcel.
 */
package com.elnevik.storefrontapp.data.basket.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomFieldsRequest(
    @Json(name = "value") val value: List<String>,
    @Json(name = "id") val id: String
) : Parcelable {
    /**
     * The reads follow the order of writeToParcel, values first and then id. The !! asserts make a
     * null read from the Parcel throw instead of building an invalid object.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(value)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomFieldsRequest> {
        override fun createFromParcel(parcel: Parcel): CustomFieldsRequest {
            return CustomFieldsRequest(parcel)
        }

        override fun newArray(size: Int): Array<CustomFieldsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
