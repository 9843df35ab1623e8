/*
 * Describes the PayTabs payment option for checkout. JSON fills its SDK keys, profile, region and
 * country limits. Selection and details state stay local through PaymentMethodsInterface. region
 * is its only non-nullable JSON field without a default, so it must be supplied.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcelable
import com.makane.pizzasqrd.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The transient properties have defaults, which make a parsed instance start unselected and
 * online.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Paytabs(
    @Json(name = "enabled") val enabled: Boolean?,
    @Json(name = "limit_countries") val limitCountries: List<String>?,
    @Json(name = "regions") val regions: List<String>?,
    @Json(name = "sdk_server_key") val serverKey: String?,
    @Json(name = "sdk_client_key") val clientKey: String?,
    @Json(name = "profile_id") val profileId: String?,
    @Json(name = "region") val region: String,
    @Transient override var isSelected: Boolean = false,
    @Transient override var hasDetails: Boolean = false,
    @Transient override val isOnline: Boolean = true

) : PaymentMethodsInterface, Parcelable {
    /**
     * A constant key for this method, whatever the JSON holds.
     */
    override val apiRef: String
        get() = "paytabs"

    /**
     * Gives a string resource id, not the text itself.
     */
    @get:SuppressLint("ResourceType")
    override val title: Int
        get() = R.string.payment_method_credit_card
}
