/* Stand-in of Checkout.com Frames' token failure (see stubs/com/checkout/android_sdk/PaymentForm.java). */
package com.checkout.android_sdk.Response;

public class CardTokenisationFail {
    private final String message;

    public CardTokenisationFail(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
