/*
 * Models one custom field of an order as Moshi reads it from JSON, and flattens it into an Android
 * Parcel and back. The parcel holds only raw values with no names, so writeToParcel and
 * createFromParcel must visit the fields in the same order. The options list is written element by
 * element through each Option's writeToParcel and is read back with Option.CREATOR. Adding,
 * removing or reordering a field means changing both methods together.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomField(@param:Json(name = "charge") val charge: Float?,
                       @param:Json(name = "default_option_price") val default_option_price: String?,
                       @param:Json(name = "enabled") val enabled: Boolean?,
                       @param:Json(name = "flat_price") val flat_price: Float?,
                       @param:Json(name = "hasValue") val hasValue: Boolean?,
                       @param:Json(name = "id") val id: String?,
                       @param:Json(name = "max_selection_num") val max_selection_num: Int?,
                       @param:Json(name = "options") val options: List<Option>?,
                       @param:Json(name = "price") val price: String?,
                       @param:Json(name = "required") val required: Boolean?,
                       @param:Json(name = "title") val title: String?,
                       @param:Json(name = "type") val type: String?,
                       @param:Json(name = "ui_elem") val ui_elem: String?,
                       @param:Json(name = "value") val value: List<String>?,
                       @param:Json(name = "valueText") val valueText: String?): Parcelable {

    // Nullable values are preceded by a presence flag: 0 for null, 1 otherwise
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no flag because writeString records null itself and readString gives it
        // back as null.
        if (charge == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(charge)
        }
        parcel.writeString(default_option_price)
        if (enabled == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Booleans are stored as an int, 1 for true and 0 for false, so enabled = false writes
            // 1 (present) and then 0.
            parcel.writeInt(if (enabled) 1 else 0)
        }
        if (flat_price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(flat_price)
        }
        if (hasValue == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasValue) 1 else 0)
        }
        parcel.writeString(id)
        if (max_selection_num == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(max_selection_num)
        }
        if (options == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many Option records
            // follow; an empty list writes 1 and then 0.
            parcel.writeInt(options.size)
            for (option in options) {
                option.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(price)
        if (required == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (required) 1 else 0)
        }
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(ui_elem)
        // The list gets no flag because writeStringList records null itself and
        // createStringArrayList returns null for it.
        parcel.writeStringList(value)
        parcel.writeString(valueText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomField> {
        override fun createFromParcel(parcel: Parcel): CustomField {
            // Kotlin evaluates these arguments left to right, so the reads consume the parcel in
            // the order writeToParcel wrote it. Each conditional reads the flag first and reads
            // the value only when the flag is non-zero.
            return CustomField(
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else (1..parcel.readInt()).map {
                        // A count of 0 gives the empty range 1..0 and so an empty list, not null.
                        // A count of 3 calls Option.CREATOR three times, each time reading from
                        // the current parcel position.
                        Option.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CustomField?> {
            return arrayOfNulls(size)
        }
    }
}
