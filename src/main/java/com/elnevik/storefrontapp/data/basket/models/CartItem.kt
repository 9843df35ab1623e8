/*
 * Models one basket line that is decoded from JSON and passed between Android components as a
 * Parcelable. Two derived flags report whether the line has non-blank custom field input and
 * whether its product has any attributes. writeToParcel and createFromParcel must handle the
 * fields in the same order, so the reader consumes exactly the bytes the writer produced,
 * including the nested Product, custom field and price records.
 */
package com.elnevik.storefrontapp.data.basket.models

import android.os.Parcel
import android.os.Parcelable

import com.elnevik.storefrontapp.data.product.models.Product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItem(
    @Json(name = "key")
    val key: String?,
    @Json(name = "product")
    val product: Product?,
    @Json(name = "custom_fields")
    val customFields: List<CartItemCustomFields>?,
    @Json(name = "quantity")
    val quantity: Int?,
    @Json(name = "last_price")
    val lastPrice: String?,
    @Json(name = "price")
    val price: CartItemPrice?,
    @Json(name = "total")
    val total: String?
) : Parcelable {

    val hasSelectedCustomFields: Boolean
        get() {
            var hasItems = false
            // A field counts only if its value list holds at least one non-blank string; for
            // example, fields with values ["", " "] and ["red"] give true, while a single field
            // with [""] gives false.
            customFields?.forEach { filed ->
                val valuesResult = filed.value
                if (!valuesResult.isNullOrEmpty() && valuesResult.any { it.isNotBlank() }) {
                    hasItems = true
                }
            }
            // Elvis binds tighter than the comparison, so this reads (size or 0) > 0 and hasItems;
            // a null or empty list yields false.
            return customFields?.size ?: 0 > 0 && hasItems
        }

    /**
     * True when the product has at least one attribute; a null product or null attributes count as
     * zero.
     */
    val hasSelectedVariant: Boolean
        get() = (product?.attributes?.size ?: 0) > 0

    override fun describeContents() = 0

    // Nullable values are preceded by a flag: 0 for null, 1 for a present value.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Strings are written directly because writeString and readString carry null themselves,
        // so only the other nullable values need the 0/1 flag.
        writeString(key)
        if (product == null) {
            writeInt(0)
        } else {
            writeInt(1)
            product.writeToParcel(this, flags)
        }
        if (customFields == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count comes before the items so the reader knows how many CartItemCustomFields
            // records to consume.
            writeInt(customFields.size)
            for (field in customFields) {
                field.writeToParcel(this, flags)
            }
        }
        if (quantity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(quantity)
        }
        writeString(lastPrice)
        if (price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            price.writeToParcel(this, flags)
        }
        writeString(total)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItem> = object : Parcelable.Creator<CartItem> {
            override fun createFromParcel(source: Parcel): CartItem {
                val key = source.readString()
                // Each read mirrors the matching write in writeToParcel, so changing one side
                // alone shifts every later field.
                val product = if (source.readInt() == 0) null else Product.CREATOR.createFromParcel(source)
                val customFields: ArrayList<CartItemCustomFields>?
                if (source.readInt() == 0) {
                    customFields = null
                } else {
                    val size = source.readInt()
                    customFields = ArrayList(size)
                    for (index in 0 until size) {
                        customFields.add(CartItemCustomFields.CREATOR.createFromParcel(source))
                    }
                }
                val quantity = if (source.readInt() == 0) null else source.readInt()
                val lastPrice = source.readString()
                val price = if (source.readInt() != 0) CartItemPrice.CREATOR.createFromParcel(source) else null
                val total = source.readString()
                return CartItem(
                    key = key,
                    product = product,
                    customFields = customFields,
                    quantity = quantity,
                    lastPrice = lastPrice,
                    price = price,
                    total = total
                )
            }

            override fun newArray(size: Int): Array<CartItem?> = arrayOfNulls(size)
        }
    }
}
