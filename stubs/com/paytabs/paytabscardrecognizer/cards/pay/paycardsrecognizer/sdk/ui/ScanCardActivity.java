/*
 * Stand-in of the PayTabs card recognizer's scan screen (com.paytabs.paytabscardrecognizer, shipped inside the
 * PayTabs SDK that no registry serves here), named by the vendored com/payment/paymentsdk/card/input/CardScanContract.
 * There is no camera scan here: the screen ends at once as cancelled, with no card.
 */
package com.paytabs.paytabscardrecognizer.cards.pay.paycardsrecognizer.sdk.ui;

import android.app.Activity;
import android.os.Bundle;

public class ScanCardActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
