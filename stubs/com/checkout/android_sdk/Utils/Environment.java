/* Stand-in of Checkout.com Frames' environments (see stubs/com/checkout/android_sdk/PaymentForm.java). */
package com.checkout.android_sdk.Utils;

public enum Environment {
    SANDBOX, LIVE
}
