/*
 * Holds the payment options returned for checkout, one nullable entry per JSON key, and flattens
 * the ones that are present into a list of PaymentMethodsInterface.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodsResponse(
    @Json(name = "bank_transfer")
    val bankTransfer: BankTransfer?,
    @Json(name = "cash_on_delivery")
    val cashOnDelivery: CashOnDelivery?,
    @Json(name = "checkout")
    val checkout: CheckoutPay?,
    @Json(name = "hyperpay")
    val hyperpay: Hyperpay?,
    @Json(name = "payfort")
    val payfort: Payfort?,
    @Json(name = "paypal")
    val paypal: Paypal?,
    @Json(name = "paytabs")
    val paytabs: Paytabs?,
    @Json(name = "tap")
    val tap: Tap?,
    @Json(name = "my_fatoorah")
    val cybeFen: CybeFen?,
    @Json(name = "vapulus")
    val vapulus: Vapulus?,
    @Json(name = "paymennt")
    val paymennt: Paymennt?,
    @Json(name = "mellavex")
    val mellavex: Mellavex?
) {
    /**
     * Builds the list in its own fixed order, not the order the properties are declared: bank
     * transfer comes after vapulus, near the end. Absent entries are skipped, so the list can be
     * empty.
     */
    fun asList(): List<PaymentMethodsInterface> = mutableListOf<PaymentMethodsInterface>().apply {
        cashOnDelivery?.let { add(it) }
        checkout?.let { add(it) }
        hyperpay?.let { add(it) }
        payfort?.let { add(it) }
        paypal?.let { add(it) }
        paytabs?.let { add(it) }
        // Tap is added only when its secretAPIKey is non-null and non-empty, so a parsed Tap
        // object with an empty key is left out.
        if (tap?.secretAPIKey?.isNotEmpty() == true) tap.let { add(it) }
        cybeFen?.let { add(it) }
        vapulus?.let { add(it) }
        bankTransfer?.let { add(it) }
        paymennt?.let { add(it) }
        mellavex?.let { add(it) }
    }
}
