/*
 * Holds one static page as read from JSON by Moshi and lets it travel between Android components
 * as a Parcelable, with every field allowed to be null. writeToParcel and CREATOR.createFromParcel
 * must use the same field order: slug, title, companyLink, content, showInCheckout.
 */
package com.elnevik.storefrontapp.data.store.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StaticPage(
    @Json(name = "slug")
    val slug: String?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "company_link")
    val companyLink: Boolean?,

    @Json(name = "content")
    val content: String?,

    @Json(name = "show_in_checkout")
    val showInCheckout: Boolean?

) : Parcelable {

    /**
     * For example, companyLink = true writes ints 1 then 1, while null writes only 0, so the
     * reader must not read a second int in that case.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(title)
        if (companyLink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (companyLink) 1 else 0)
        }
        parcel.writeString(content)
        if (showInCheckout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showInCheckout) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaticPage> {
        override fun createFromParcel(parcel: Parcel): StaticPage {
            // Nullable booleans are stored as a presence flag followed by the value
            return StaticPage(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        /**
         * Used when a parcel carries an array of pages, and each slot starts as null until it is
         * filled.
         */
        override fun newArray(size: Int): Array<StaticPage?> {
            return arrayOfNulls(size)
        }
    }
}
