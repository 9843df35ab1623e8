/*
 * Models one product action read from JSON, where every field is a nullable string or string list,
 * and makes it Parcelable so it can be passed between Android components.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Action(
    @Json(name = "amount") val amount: String?,
    @Json(name = "end_date") val endDate: String?,
    @Json(name = "max_quantity") val maxQuantity: String?,
    @Json(name = "start_date") val startDate: String?,
    @Json(name = "tags") val tags: List<String?>?,
    @Json(name = "unit") val unit: String?
): Parcelable {
    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so any reorder or new field must change both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(amount)
        writeString(endDate)
        writeString(maxQuantity)
        writeString(startDate)
        // A null tags list is written as a -1 length and comes back as null from
        // createStringArrayList.
        writeStringList(tags)
        writeString(unit)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            return Action(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }
}
