/* Stand-in of goSell's payment screen dialog action (see stubs/company/tap/gosellapi/GoSellSDK.java). */
package company.tap.gosellapi.internal.activities;

import android.content.DialogInterface;

public final class GoSellPaymentActivity {
    public static void onDialogButtonClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
