/*
 * Holds a key, locale, amount and customer contact fields as one immutable value.
 */
package com.elnevik.storefrontapp.ui.checkout.paymentSDKs.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the whole model can travel in a Bundle or Intent.
 */
@Parcelize
data class PayTapModel(
    val secretKey: String,
    val locale: String,
    val currency: String,
    val amount: Double,
    val firstName: String,
    val lastName: String,
    val userPhone: String,
    val email: String
) : Parcelable
