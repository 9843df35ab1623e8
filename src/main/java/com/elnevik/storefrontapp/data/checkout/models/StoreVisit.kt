/*
 * Defines the store-visit delivery method as a data class that Moshi maps to JSON through the five
 * @Json keys and that can be passed between Android components as a Parcelable.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class StoreVisit(
    @Json(name = "schedule")
    val schedule: MutableList<Schedule?>?,
    @Json(name = "delivery_rules")
    override var deliveryRules: DeliveryRules,
    @Json(name = "display_name")
    override var displayName: String,
    @Json(name = "enabled")
    override var isMethodEnabled: Boolean?,
    @Json(name = "earliest")
    val earliest: Earliest?,
    @Transient override var isSelected: Boolean = false,
    @Transient override var payload: @RawValue Any? = null
) : DeliveryMethodInterface, Parcelable {
    /**
     * apiRef is computed on each call from the STORE_VISIT enum constant and has no backing field,
     * so it is not stored.
     */
    override val apiRef: String
        get() = EnumDeliveryMethod.STORE_VISIT.apiKey()
}
