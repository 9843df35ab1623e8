/*
 * Holds the settings of one card payment option as read from JSON: on/off and testing flags plus
 * terminal id, password and secret key, all required. Selection, details and online flags are UI
 * state with defaults and are not mapped to JSON keys.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcelable
import com.makane.pizzasqrd.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The three transient flags have defaults, so the JSON adapter builds this class from the five
 * mapped fields alone.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Mellavex(
    @Json(name = "enabled")
    var enabled: Boolean,
    @Json(name = "testing")
    var testing: Boolean,
    @Json(name = "terminal_id")
    var terminalId: String,
    @Json(name = "password")
    var password: String,
    @Json(name = "secret_key")
    var secretKey: String,
    @Transient
    override var isSelected: Boolean = false,
    @Transient
    override var hasDetails: Boolean = false,
    @Transient
    override val isOnline: Boolean = true
) : PaymentMethodsInterface,Parcelable {
    /**
     * Fixed identifier for this payment option; it does not depend on any parsed value.
     */
    override val apiRef: String
        get() = "mellavex"

    /**
     * Returns a string resource id, the same credit-card label that Tap uses.
     */
    @get:SuppressLint("ResourceType")
    override val title: Int
        get() = R.string.payment_method_credit_card
}
