/*
 * Common contract for checkout payment methods: a fixed API key, a title resource id, and
 * selection flags.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint

interface PaymentMethodsInterface {
    val apiRef: String
    @get:SuppressLint("ResourceType")
    val title: Int
    val isOnline: Boolean
    var hasDetails: Boolean
    var isSelected: Boolean
}
