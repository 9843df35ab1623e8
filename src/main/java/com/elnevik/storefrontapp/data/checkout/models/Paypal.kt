/*
 * Describes the PayPal payment option for checkout: JSON supplies credentials, an enabled flag and
 * a country list, while the PaymentMethodsInterface selection and online state live only in
 * memory.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcelable
import com.makane.pizzasqrd.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The transient properties need defaults, so an instance parsed from JSON starts unselected,
 * without details and online.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Paypal(
    @Json(name = "clientId") val clientId: String?,
    @Json(name = "clientSecret") val clientSecret: String?,
    @Json(name = "enabled") val enabled: Boolean?,
    @Json(name = "limit_countries") val limitCountries: List<String>?,
    @Transient override var isSelected: Boolean = false,
    @Transient override var hasDetails: Boolean = false,
    @Transient override val isOnline: Boolean = true
) : PaymentMethodsInterface, Parcelable {
    /**
     * Fixed key for this method, the same for every instance.
     */
    override val apiRef: String
        get() = "paypal"

    @get:SuppressLint("ResourceType")
    override val title: Int
        get() = R.string.payment_method_credit_card
}
