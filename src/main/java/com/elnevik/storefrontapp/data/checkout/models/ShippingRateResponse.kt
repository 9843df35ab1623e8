/*
 * Holds one shipping rate option decoded from JSON by Moshi, with nested price and duration
 * objects, and every decoded field may be null. The isSelected, selectedCurrency and exchangeRate
 * fields are @Transient, so the JSON adapters never read or write them and callers must set them
 * after decoding.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingRateResponse(
    @Json(name = "description")
    val description: String?,

    @Json(name = "id")
    val id: String?,

    @Json(name = "kind")
    val kind: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "price")
    val price: Price?,

    @Json(name = "provider")
    val provider: String?,

    @Json(name = "duration")
    val duration: Duration?,

    @Json(name = "restrictions")
    val restrictions: List<Map<String, Any>>?,

    @Transient
    var isSelected: Boolean = false,

) {

    @JsonClass(generateAdapter = true)
    data class Price(
        @Json(name = "amount")
        val amount: Float?,

        @Json(name = "currency")
        val currency: String?,

        @Transient
        var selectedCurrency: String? = null,

        @Transient
        var exchangeRate: Double? = null,

        ) {

        // Applies the exchange rate when requested and available, otherwise falls back to the raw amount
        fun getAmount(withEx: Boolean): Float {
            // Example: amount 10 with exchangeRate 1.5 gives 15 when withEx is true; with no rate
            // it gives 10, and a null amount gives 0 in every case.
            return if (withEx) exchangeRate?.let { rate -> amount?.let { (rate * it).toFloat() } } ?: amount ?: 0f else amount ?: 0f
        }

        fun getFinalCurrency(withEx: Boolean): String {
            // With withEx, selectedCurrency wins over the decoded currency; with neither set the
            // result is an empty string.
            return if (withEx) selectedCurrency ?: currency ?: "" else currency ?: ""
        }

        /**
         * Checks only the decoded amount, not the exchanged one, and a missing amount counts as
         * free.
         */
        fun isFree() = amount == null || amount == 0f
    }

    @JsonClass(generateAdapter = true)
    data class Duration(
        @Json(name = "value")
        val value: Float?,

        @Json(name = "unit")
        val unit: String?,

        )
}
