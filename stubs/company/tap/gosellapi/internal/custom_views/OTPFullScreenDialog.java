/* Stand-in of goSell's OTP dialog action (see stubs/company/tap/gosellapi/GoSellSDK.java). */
package company.tap.gosellapi.internal.custom_views;

import android.content.DialogInterface;

public final class OTPFullScreenDialog {
    public static void onDialogButtonClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
