/* Stand-in of Checkout.com Frames' network error (see stubs/com/checkout/android_sdk/PaymentForm.java). */
package com.checkout.android_sdk.network;

public class NetworkError extends Exception {
    public NetworkError(String message) {
        super(message);
    }
}
