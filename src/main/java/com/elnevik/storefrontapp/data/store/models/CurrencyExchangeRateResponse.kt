/*
 * Holds the exchange-rate map read from the JSON "rates" member, keyed by string, or null when
 * that member is absent.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyExchangeRateResponse(@Json(name = "rates") val exchangeList: Map<String, Double>? = null)
