/*
 * Holds another card payment option parsed from JSON: an optional enabled flag, an optional list
 * of country strings and an Android API key string. Each is nullable, so absent data stays null.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcelable
import com.makane.pizzasqrd.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The UI flags are transient with defaults and take no part in the JSON mapping.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Tap(
    @Json(name = "enabled")
    val enabled: Boolean?,
    @Json(name = "limit_countries")
    val limitCountries: List<String>?,
    @Json(name = "secret_api_key_android")
    val secretAPIKey: String?,
    @Transient
    override var isSelected: Boolean = false,
    @Transient
    override var hasDetails: Boolean = false,
    @Transient
    override val isOnline: Boolean = true

) : Parcelable, PaymentMethodsInterface {

    /**
     * Fixed identifier for this payment option, whatever values were parsed.
     */
    override val apiRef: String
        get() = "tap"

    /**
     * Returns the same credit-card label resource id as Mellavex.
     */
    @get:SuppressLint("ResourceType")
    override val title: Int
        get() = R.string.payment_method_credit_card

}
