/*
 * Holds a product's promotion data as parsed from JSON and formats its money amounts as
 * two-decimal strings, optionally converted by a locally set exchange rate. exchangeRate,
 * priceWithEx and newCurrency are transient and carry no JSON key, so they start as null and must
 * be assigned before the getters can convert. Until exchangeRate is set, both getters return the
 * plain formatted amount.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
@JsonClass(generateAdapter = true)
data class Promotions(
    @Json(name = "actions") val actions: List<Action?>?,
    @Json(name = "new_price") val newPrice: String?,
    @Json(name = "percentage") val percentage: String?,
    @Json(name = "total_discount") val totalDiscount: String?,
    @Transient var priceWithEx: String? = null,
    @Transient var exchangeRate: Double? = null,
    @Transient var newCurrency: String? = null,
    @Json(name = "currency") var amountDiscount: String?,
) : Parcelable {

    // Falls back to the unconverted amount when no exchange rate or amount is available.
    fun getAmountDiscount(withExchange: Boolean = true): String {
        return if (withExchange) {
            exchangeRate
                ?.let { ex -> amountDiscount?.toDouble()?.times(ex) }
                ?.let {
                    String.format(
                        Locale.ENGLISH,
                        "%.2f", it
                    )
                }
                ?: amountDiscount?.toDouble()
                    ?.let { String.format(Locale.ENGLISH, "%.2f", it) }.orEmpty()
        } else amountDiscount?.toDouble()
            ?.let { String.format(Locale.ENGLISH, "%.2f", it) }.orEmpty()
    }

    // With an exchange rate the price is rounded first, then converted and formatted.
    fun getNewPrice(withExchange: Boolean = true): String {
        return if (withExchange)
            exchangeRate?.let { ex ->
                newPrice?.let {
                    // Rounding before converting can change the cent. For example, "3.456" at rate
                    // 3 becomes 3.46 × 3 = "10.38", whereas converting first would give 10.368 and
                    // "10.37". With a rate set but newPrice null, orEmpty returns "" before the
                    // elvis fallback is reached.
                    it.toDouble()
                        .let { p -> String.format(Locale.ENGLISH, "%.2f", p) }
                        .toDouble().times(ex).let { c -> String.format(Locale.ENGLISH, "%.2f", c) }
                }.orEmpty()
            } ?: newPrice?.toDouble()
                ?.let { String.format(Locale.ENGLISH, "%.2f", it) }.orEmpty()
        else
            newPrice?.toDouble()?.let { String.format(Locale.ENGLISH, "%.2f", it) }.orEmpty()
    }
}
