/*
 * Describes one line item of a purchase: its name, sku, quantity, image, attributes, custom fields
 * and several price objects. Every property is nullable, so a JSON reader can leave any absent key
 * null, and Parcelable lets instances travel in Android Bundles and Intents.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Purchase(

    @Json(name = "attr_str")
    val attr_str: String?,
    @Json(name = "attributes")
    val attributes: List<Attribute>?,
    @Json(name = "custom_fields")
    val custom_fields: List<CustomField>?,
    @Json(name = "custom_fields_charges")
    val custom_fields_charges: CustomFieldsCharges?,
    @Json(name = "image_url")
    val image_url: String?,
    @Json(name = "item_total")
    val item_total: ItemTotal?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "quantity")
    val quantity: Int?,
    @Json(name = "sku")
    val sku: String?,
    @Json(name = "total")
    val total: Total?,
    @Json(name = "unit_price")
    val unit_price: UnitPrice?
): Parcelable
