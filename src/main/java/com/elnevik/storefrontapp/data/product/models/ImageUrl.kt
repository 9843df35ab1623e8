/*
 * Holds one image URL that Moshi's generated adapter reads from JSON, and that passes between
 * Android components as a Parcelable carrying only the url string.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageUrl(
        @Json(name = "url")
        val url: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageUrl> {
        override fun createFromParcel(parcel: Parcel): ImageUrl {
            // Reads back the single string that writeToParcel wrote; url is non-null, so the !!
            // depends on the parcel having come from writeToParcel.
            return ImageUrl(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ImageUrl?> {
            return arrayOfNulls(size)
        }
    }
}
