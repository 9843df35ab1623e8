/*
 * Stand-in of the PointCheckout (Paymennt) SDK (com.pc.android.sdk, not served by any registry here), with
 * only the members the app calls. pay() shows no payment page and takes no payment: the shopper is taken
 * as having closed it, so the listener's onDismiss runs and the app asks its backend for the status.
 */
package com.pc.android.sdk;

import android.content.Context;

public class PointCheckoutClient {
    private final Environment environment;
    private boolean initialized;

    public PointCheckoutClient(Environment environment) {
        this.environment = environment;
    }

    public void initialize(Context context) {
        initialized = true;
    }

    public void pay(Context context, String checkoutKey, PointCheckoutEventListener listener) {
        if (!initialized) throw new IllegalStateException("PointCheckoutClient is not initialized");
        listener.onDismiss();
    }
}
