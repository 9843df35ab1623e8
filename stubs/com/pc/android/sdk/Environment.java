/* Stand-in of PointCheckout's environments (see stubs/com/pc/android/sdk/PointCheckoutClient.java). */
package com.pc.android.sdk;

public enum Environment {
    TEST, PRODUCTION
}
