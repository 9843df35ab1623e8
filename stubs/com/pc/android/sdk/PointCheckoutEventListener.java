/* Stand-in of PointCheckout's listener (see stubs/com/pc/android/sdk/PointCheckoutClient.java). */
package com.pc.android.sdk;

public interface PointCheckoutEventListener {
    void onUpdate();

    void onDismiss();
}
