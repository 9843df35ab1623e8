/*
 * Models an order-creation JSON response parsed through Moshi's generated adapters, with nested
 * adjustments, products and payment methods. Subtotal, total and adjustment totals arrive as
 * strings; the formatting methods take the amount from them through TitleParser.extractFirstWord,
 * optionally multiply it by an exchange rate, and append a currency. exchangeRate and
 * selectedCurrency are transient, so Moshi skips them, and they must be assigned after parsing, on
 * the response and on each Adjustment separately, before formatting.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import app.util.TitleParser
import kotlin.jvm.Transient
import java.util.Locale

@JsonClass(generateAdapter = true)
data class CreateOrderResponse(
    @Json(name = "adjustments")
    val adjustments: List<Adjustment>?,
    @Json(name = "coupon_code")
    val couponCode: String?,
    @Json(name = "order_id")
    val orderId: Int?,
    @Json(name = "payment_methods")
    val paymentMethods: List<PaymentMethod>?,
    @Json(name = "products")
    val products: List<Product>?,
    @Json(name = "subtotal")
    val subtotal: String?,
    @Json(name = "total")
    val total: String?,
    @Json(name = "number")
    val number: String?,
    @Json(name = "total_amount")
    val totalAmount: Float?,
    @Json(name = "valid_coupon_code")
    val validCouponCode: Boolean?,
    @Json(name = "delivery_fees_hint_message")
    val deliveryFeesHintMessage: Boolean?,
    @Transient
    var exchangeRate: Double? = null,
    @Transient
    var selectedCurrency: String? = null
) {

    // Converts the amount with the exchange rate when one is set, then appends the currency.
    fun getSubtotal(withExchange: Boolean = true): String {
        // A null subtotal is passed as an empty string, and the result may be null, which later
        // prints as "null".
        val amount = TitleParser.extractFirstWord(subtotal ?: "")

        return if (withExchange) {
            exchangeRate?.toDouble()
                ?.let { amount?.toDouble()?.times(it)?.let { String.format(Locale.ENGLISH, "%.2f", it) + " $selectedCurrency" }
                }
                ?: amount + " $selectedCurrency"
        } else {
            // Without exchange the amount is not reformatted, and a null selectedCurrency is
            // printed as "null".
            amount + " $selectedCurrency"
        }
    }

    /**
     * Same steps as getSubtotal, applied to total.
     */
    fun getTotal(withExchange: Boolean = true): String {
        val amount = TitleParser.extractFirstWord(total ?: "")

        return if (withExchange) {
            exchangeRate?.toDouble()
                ?.let { amount?.toDouble()?.times(it)?.let { String.format(Locale.ENGLISH, "%.2f", it) + " $selectedCurrency" }
                }
                ?: amount + " $selectedCurrency"
        } else {
            amount + " $selectedCurrency"
        }
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Adjustment(
        @Json(name = "kind")
        val kind: String?,
        @Json(name = "kind_display_name")
        val kindDisplayName: String?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "total")
        val total: String?,
        @Transient
        var exchangeRate: Double? = null,
        @Transient
        var selectedCurrency: String? = null
    ) : Parcelable {

        /**
         * Uses this adjustment's own exchangeRate and selectedCurrency, not the parent response's.
         */
        fun getTotal(withExchange: Boolean = true): String {
            val amount = TitleParser.extractFirstWord(total ?: "")

            return if (withExchange) {
                exchangeRate?.toDouble()
                    ?.let { amount?.toDouble()?.times(it)?.let { String.format(Locale.ENGLISH, "%.2f", it) + " $selectedCurrency" }
                    }
                    ?: amount + " $selectedCurrency"
            } else {
                amount + " $selectedCurrency"
            }
        }
    }

    /**
     * Prices stay raw strings here; no exchange rate is applied to products.
     */
    @JsonClass(generateAdapter = true)
    data class Product(
        @Json(name = "attr_str")
        val attrStr: String?,
        @Json(name = "base_price")
        val basePrice: String?,
        @Json(name = "custom_fields")
        val customFields: List<CustomFields?>?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "quantity")
        val quantity: Int?,
        @Json(name = "sku")
        val sku: String?,
        @Json(name = "total")
        val total: String?
    ) {
        @JsonClass(generateAdapter = true)
        data class CustomFields(
            @Json(name = "flat_price")
            val flatPrice: String?
        )
    }

    @JsonClass(generateAdapter = true)
    data class PaymentMethod(
        @Json(name = "countries")
        val countries: List<String?>?,
        @Json(name = "id")
        val id: String?
    )
}
