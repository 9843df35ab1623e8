/*
 * Names the payment outcome codes 1, 2 and 3 as constants.
 */
package com.elnevik.storefrontapp.data.checkout.models

enum class AddPaymentResult(val result: Int) {
    CONFIRMED(1),
    PENDING(2),
    FAILED(3);
}
