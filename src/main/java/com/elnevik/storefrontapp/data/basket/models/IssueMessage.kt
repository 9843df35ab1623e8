/*
 * Holds a list of issue strings and a key, read from JSON under those same names and passed
 * between Android components as a Parcelable.
 */
package com.elnevik.storefrontapp.data.basket.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IssueMessage(

    @Json(name = "issues") val issues: MutableList<String>?,

    @Json(name = "key") val key: String?

) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes issues and then key, so createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeStringList(issues)
            writeString(key)
        }
    }

    companion object CREATOR : Parcelable.Creator<IssueMessage> {
        override fun newArray(size: Int): Array<IssueMessage?> =
            arrayOfNulls(size)

        override fun createFromParcel(`in`: Parcel): IssueMessage =
            IssueMessage(
                `in`.createStringArrayList(),
                `in`.readString()
            )

    }
}
