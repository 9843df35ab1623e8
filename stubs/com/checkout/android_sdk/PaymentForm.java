/*
 * Stand-in of Checkout.com's Frames card form (com.checkout.android_sdk, not served by any registry here),
 * with only the members the app calls. It is a plain form with a pay button: a tap submits it and hands back
 * a card token made here, which the app sends to its backend (add_payment), where no payment is taken.
 * A 3-D Secure challenge ends in onError: this stand-in never makes a payment succeed. As the one exception,
 * a test may set paid: the challenge's session id (the URL's last segment) is then taken
 * (stubs.gateway.PaidPayments, which the local backend asks) and the challenge ends in onSuccess.
 */
package com.checkout.android_sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.checkout.android_sdk.Response.CardTokenisationFail;
import com.checkout.android_sdk.Response.CardTokenisationResponse;
import com.checkout.android_sdk.Utils.Environment;
import com.checkout.android_sdk.network.NetworkError;

import java.util.UUID;

import stubs.gateway.PaidPayments;

public class PaymentForm extends LinearLayout {
    /** Set by tests alone. */
    public static volatile boolean paid = false;

    public interface PaymentFormCallback {
        void onFormSubmit();

        void onTokenGenerated(CardTokenisationResponse response);

        void onError(CardTokenisationFail response);

        void onNetworkError(NetworkError error);

        void onBackPressed();
    }

    public interface On3DSFinished {
        void onSuccess(String token);

        void onError(String errorMessage);
    }

    private final Button payButton;
    private PaymentFormCallback callback;
    private On3DSFinished on3DSFinished;
    private String key;

    public PaymentForm(Context context) {
        this(context, null);
    }

    public PaymentForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        payButton = new Button(context);
        payButton.setOnClickListener(v -> submit());
        addView(payButton);
    }

    private void submit() {
        if (callback == null) return;
        callback.onFormSubmit();
        if (key == null || key.isEmpty()) {
            callback.onError(new CardTokenisationFail("no public key"));
        } else {
            callback.onTokenGenerated(new CardTokenisationResponse("tok_" + UUID.randomUUID().toString().replace("-", "")));
        }
    }

    public PaymentForm setFormListener(PaymentFormCallback callback) {
        this.callback = callback;
        return this;
    }

    public PaymentForm includeBilling(boolean include) {
        return this;
    }

    public PaymentForm setPayButtonText(String text) {
        payButton.setText(text);
        return this;
    }

    public PaymentForm setPayButtonLayout(LayoutParams params) {
        payButton.setLayoutParams(params);
        return this;
    }

    public PaymentForm setEnvironment(Environment environment) {
        return this;
    }

    public PaymentForm setKey(String key) {
        this.key = key;
        return this;
    }

    public void set3DSListener(On3DSFinished listener) {
        this.on3DSFinished = listener;
    }

    public void clearForm() {
    }

    /** The challenge page is not shown here: it is answered as failed (see paid). */
    public void handle3DS(String url, String successUrl, String failUrl) {
        if (on3DSFinished == null) return;
        if (paid && url != null) {
            String session = url.substring(url.lastIndexOf('/') + 1);
            PaidPayments.add(session);
            on3DSFinished.onSuccess(session);
        } else on3DSFinished.onError("3-D Secure declined");
    }
}
