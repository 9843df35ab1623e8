/*
 * Holds one key/value pair of nullable strings that Moshi reads from JSON and that can be passed
 * between Android components as a Parcelable, which stores the key and then the value.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attribute(@param:Json(name = "key") val key: String?,
                     @param:Json(name = "value") val value: String?):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attribute> {
        override fun createFromParcel(parcel: Parcel): Attribute {
            // Reads the two strings in the order writeToParcel wrote them; reading them in the
            // other order would swap key and value.
            return Attribute(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Attribute?> {
            return arrayOfNulls(size)
        }
    }
}
