/*
 * Represents a catalogue product that Moshi reads from JSON through a generated adapter and that
 * Android can pass between components as a Parcelable. Its helpers turn the HTML description into
 * display text, pick the first image, choose which price string to show, and clear the shopper's
 * choices. writeToParcel and CREATOR.createFromParcel must read and write the same fields in the
 * same order. userQuantity is marked transient, defaults to 1, and is still carried through the
 * parcel.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import android.text.SpannedString
import app.util.UiHelper
import com.elnevik.storefrontapp.data.Listable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Product(

    @Json(name = "attributes")
    val attributes: List<Attribute>?,
    @Json(name = "custom_fields")
    var customFields: List<CustomField>?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "images")
    var images: List<String>?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "parent_pk")
    val parent_pk: Int?,
    @Json(name = "pk")
    val pk: Int?,
    @Json(name = "price")
    var price: Price?,
    @Json(name = "last_price")
    var lastPrice: String?,
    @Json(name = "quantity")
    val quantity: Int?,
    @Json(name = "sku")
    val sku: String?,
    @Json(name = "track_quantity")
    val trackQuantity: Boolean?,
    @Json(name = "promotions")
    var promotions: Promotions?,
    @Json(name = "custom_label")
    val customLabel: String?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "children") var variants: List<Product?>?,
    @Transient var userQuantity: Int = 1
) : Parcelable, Listable {

    /**
     * When description is null an empty SpannedString is returned instead of null, so callers get
     * an empty value.
     */
    fun getFormattedDescription(): Spanned? {
        if (description != null) return UiHelper.fromHtml(description)
        return SpannedString.valueOf("")
    }

    /**
     * The HTML is rendered and then flattened with toString, which drops the styling. A null
     * description gives "".
     */
    fun getFormattedDescriptionCompact(): String {
        var compact = ""
        if (description != null) compact = UiHelper.fromHtml(description).toString()
        return compact
    }

    /**
     * The emptiness check comes first because first() throws on an empty list. Both a null list
     * and an empty list give null.
     */
    fun getProductImage(): String? {
        if (images.isNullOrEmpty().not()) images?.let {
            return it.first()
        }

        return null
    }

    /**
     * When promotions exist, their priceWithEx string wins. Otherwise the promotion's new price is
     * joined directly to the regular price's currency. For example, a new price of 9.99 and a
     * currency of "€" give "9.99€".
     */
    fun getPromotionsPrice(): String {
        if (this.promotions != null) {
            val priceWithEx = promotions?.priceWithEx
            if (priceWithEx != null) {
                return priceWithEx
            }
            return "${promotions?.getNewPrice()}${price?.currency}"
        }

        // With no promotions the regular price value is shown, or "" when price or its value is
        // null.
        return this.price?.value ?: return ""
    }

    /**
     * Clears only state the shopper can change, in place: quantity goes back to 1, every option of
     * every custom field is deselected, and typed values are cleared.
     */
    fun reset() {
        userQuantity = 1
        this.customFields?.forEach { customField ->
            customField.options?.forEach { option -> option.isSelected = false }
            customField.userValue = null
        }
    }

    // Lists are written as a presence flag, then the size, then the items
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is written as a 0/1 presence flag and then its value.
        // createFromParcel reads these in exactly this order, so reordering or adding a field on
        // one side only shifts every later read.
        if (attributes == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(attributes.size); attributes.forEach { it.writeToParcel(parcel, flags) } }
        // The local copy of the var property allows the smart cast to non-null.
        val customFields = this.customFields
        if (customFields == null) parcel.writeInt(0) else run { parcel.writeInt(1); parcel.writeInt(customFields.size); customFields.forEach { it.writeToParcel(parcel, flags) } }
        parcel.writeString(description)
        parcel.writeStringList(images)
        parcel.writeString(name)
        // The flag lets null be told apart from a real 0 on reading.
        if (parent_pk == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(parent_pk) }
        if (pk == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(pk) }
        if (price == null) parcel.writeInt(0) else run { parcel.writeInt(1);price?.writeToParcel(parcel, flags) }
        parcel.writeString(lastPrice)
        if (quantity == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(quantity) }
        parcel.writeString(sku)
        // The Boolean is stored as 1 or 0 after its flag and read back as != 0.
        if (trackQuantity == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeInt(if (trackQuantity) 1 else 0) }
        if (promotions == null) parcel.writeInt(0) else run { parcel.writeInt(1); promotions?.writeToParcel(parcel, flags) }
        parcel.writeString(customLabel)
        parcel.writeString(url)
        val variants = this.variants
        // Variants are written recursively. Each element gets its own flag because the list may
        // hold null entries.
        if (variants == null) parcel.writeInt(0) else run { parcel.writeInt(1); parcel.writeInt(variants.size); variants.forEach { if (it == null) parcel.writeInt(0) else run { parcel.writeInt(1); it.writeToParcel(parcel, flags) } } }
        // The quantity the shopper chose survives parceling even though it is not part of the
        // JSON.
        parcel.writeInt(userQuantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        /**
         * List(n) runs its lambda n times in order, so each call consumes the next item from the
         * parcel. Variants are rebuilt through this same method recursively.
         */
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { Attribute.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { CustomField.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<Promotions>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { if (parcel.readInt() == 0) null else createFromParcel(parcel) },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
