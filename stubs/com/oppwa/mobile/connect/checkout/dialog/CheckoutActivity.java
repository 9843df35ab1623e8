/*
 * Stand-in of HyperPay's OPPWA checkout screen (see stubs/com/oppwa/mobile/connect/checkout/meta/CheckoutSettings.java).
 * It takes no card and no payment: it ends at once the way the real screen ends after a transaction, with
 * result code 100 and the checkout's resource path, so that the app asks its backend for the checkout's
 * status, which finds it unpaid. Without a checkout id it ends with result code 102 and a PaymentError.
 */
package com.oppwa.mobile.connect.checkout.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.oppwa.mobile.connect.exception.PaymentError;

public class CheckoutActivity extends Activity {
    public static final String CHECKOUT_ID = "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_ID";
    public static final String CHECKOUT_RESULT_RESOURCE_PATH = "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_RESOURCE_PATH";
    public static final String CHECKOUT_RESULT_ERROR = "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_ERROR";
    public static final int RESULT_OK = 100;
    public static final int RESULT_ERROR = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String checkoutId = getIntent().getStringExtra(CHECKOUT_ID);
        Intent result = new Intent();
        if (checkoutId == null || checkoutId.isEmpty()) {
            result.putExtra(CHECKOUT_RESULT_ERROR, new PaymentError("No checkout id"));
            setResult(RESULT_ERROR, result);
        } else {
            result.putExtra(CHECKOUT_RESULT_RESOURCE_PATH, "/v1/checkouts/" + checkoutId + "/payment");
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
