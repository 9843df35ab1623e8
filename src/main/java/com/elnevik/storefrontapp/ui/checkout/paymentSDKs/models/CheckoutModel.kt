/*
 * Groups a CheckoutPay with an order id, currency and amount as one immutable value.
 */
package com.elnevik.storefrontapp.ui.checkout.paymentSDKs.models

import com.elnevik.storefrontapp.data.checkout.models.CheckoutPay

data class CheckoutModel(
    val checkoutPay: CheckoutPay,
    val orderId: Int,
    val currency: String,
    val amount: Double
)
