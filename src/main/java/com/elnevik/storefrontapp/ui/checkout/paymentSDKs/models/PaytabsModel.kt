/*
 * Collects profile and key strings, a locale, cart, amount, address and customer contact fields as
 * one immutable value.
 */
package com.elnevik.storefrontapp.ui.checkout.paymentSDKs.models

import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode

/**
 * Unlike PayTapModel, this is not Parcelable, and its locale is a PaymentSdkLanguageCode rather
 * than a String.
 */
data class PaytabsModel(
    val profileId: String,
    val serverKey: String,
    val clientKey: String,
    val locale: PaymentSdkLanguageCode,
    val cartId: String,
    val currency: String,
    val amount: Double,
    val address: AppAddress,
    val userFullName: String,
    val userPhone: String,
    val email: String,
    val region: String
)
