/*
 * Stand-in of Tap's goSell SDK (company.tap.gosellapi, not served by any registry here), with only the
 * members the app calls. A session (open/controllers/SDKSession.java) shows no payment screen and takes
 * no payment: it starts, then reports the payment as failed to its delegates.
 */
package company.tap.gosellapi;

import android.content.Context;

public final class GoSellSDK {
    private static String secretKey;
    private static String packageId;
    private static String locale;

    private GoSellSDK() {
    }

    public static void init(Context context, String secretKey, String packageId) {
        GoSellSDK.secretKey = secretKey;
        GoSellSDK.packageId = packageId;
    }

    public static void setLocale(String locale) {
        GoSellSDK.locale = locale;
    }

    public static String getSecretKey() {
        return secretKey;
    }
}
