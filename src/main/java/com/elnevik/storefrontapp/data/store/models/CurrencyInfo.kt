/*
 * Carries one currency's country, code, flag and exchange-rate data. All fields are nullable with
 * defaults, and exchangeRate and isSelected stay mutable.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyInfo(
    val countryName: String? = "",
    val countryCode: String? = "",
    val currencyCode: String? = "",
    val isBaseCurrency: Boolean? = false,
    var exchangeRate: Double? = 1.0,
    val flagUnicode: String? = "",
    var isSelected: Boolean? = false
)
