/*
 * Models a collection node parsed from JSON by Moshi, which may hold nested child nodes of the
 * same type, and lets it pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel mirror each other field by field, so any change to one must be made in
 * the same order in the other. The selected flag is left out of JSON by @Transient but is still
 * carried through the parcel.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Collections(
    @Json(name = "children") var children: List<Collections>?,
    @Json(name = "new_tab") var newTab: Boolean?,
    @Json(name = "slug") var slug: String?,
    @Json(name = "title") var title: String?,
    @Json(name = "type") var type: String?,
    @Json(name = "url") var url: String?,
    @Json(name = "tags") val tags: MutableList<String>?,
    @Json(name = "images") val images: MutableList<ImageUrl>?,
    @Transient var selected: Boolean = false
) : Parcelable {
    /**
     * False both when children is null and when it is an empty list.
     */
    val hasChilds: Boolean get() = (children?.size ?: 0) > 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a 0/1 presence marker followed by the value
        val children = this.children
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            for (child in children) {
                // Each child writes its full record inline, so a tree is flattened depth-first;
                // for example, two children write 1, 2, then all of child one's fields, then all
                // of child two's.
                child.writeToParcel(parcel, flags)
            }
        }
        val newTab = this.newTab
        if (newTab == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (newTab) 1 else 0)
        }
        parcel.writeString(slug)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(url)
        // Android's writeStringList marks a null list itself, and createStringArrayList reads that
        // mark back as null, so tags needs no explicit presence int.
        parcel.writeStringList(tags)
        val images = this.images
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (image in images) {
                image.writeToParcel(parcel, flags)
            }
        }
        // Written last, so it must also be read last.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Collections> {
        override fun createFromParcel(parcel: Parcel): Collections {
            // Reads must follow the exact order of writeToParcel: a 0 marker means the list was
            // null, otherwise a count comes before the items.
            val children: MutableList<Collections>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Collections>(size)
                for (i in 0 until size) {
                    // Calls itself to rebuild each nested child from the current parcel position.
                    list.add(createFromParcel(parcel))
                }
                list
            }
            // Two ints are read: a presence marker, then 1 for true; so 1,0 gives false and a lone
            // 0 gives null.
            val newTab = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val slug = parcel.readString()
            val title = parcel.readString()
            val type = parcel.readString()
            val url = parcel.readString()
            val tags = parcel.createStringArrayList()
            val images: MutableList<ImageUrl>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ImageUrl>(size)
                for (i in 0 until size) {
                    list.add(ImageUrl.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val selected = parcel.readInt() != 0
            return Collections(children, newTab, slug, title, type, url, tags, images, selected)
        }

        override fun newArray(size: Int): Array<Collections?> = arrayOfNulls(size)
    }
}
