/* Stand-in of goSell's asynchronous payment screen (see stubs/company/tap/gosellapi/GoSellSDK.java): its close action finishes it. */
package company.tap.gosellapi.internal.activities;

import android.app.Activity;
import android.view.View;

public final class AsynchronousPaymentActivity extends Activity {
    public static void g(AsynchronousPaymentActivity activity, View view) {
        activity.finish();
    }
}
