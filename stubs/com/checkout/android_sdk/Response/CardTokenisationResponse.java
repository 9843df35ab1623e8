/* Stand-in of Checkout.com Frames' token answer (see stubs/com/checkout/android_sdk/PaymentForm.java). */
package com.checkout.android_sdk.Response;

public class CardTokenisationResponse {
    private final String token;

    public CardTokenisationResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
