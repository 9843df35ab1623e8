/*
 * Routes a dialog button click to one of four actions chosen by a fixed integer, so one listener
 * class can serve several dialogs. Each instance holds only its kind, so the shared constants can
 * be reused across dialogs.
 */
package app.checkout.address;

import android.content.DialogInterface;

import com.elnevik.storefrontapp.ui.checkout.flat.address.PickAddressFragment;

import company.tap.gosellapi.internal.activities.GoSellPaymentActivity;
import company.tap.gosellapi.internal.custom_views.OTPFullScreenDialog;
import company.tap.gosellapi.open.controllers.SDKSession;

public final class DialogActionClickListener implements DialogInterface.OnClickListener {

    /**
     * Constants for kinds 0 to 3; since each only holds its kind, any number of dialogs can share
     * them.
     */
    public static final DialogActionClickListener CANCEL = new DialogActionClickListener(0);
    public static final DialogActionClickListener PAYMENT = new DialogActionClickListener(1);
    public static final DialogActionClickListener OTP = new DialogActionClickListener(2);
    public static final DialogActionClickListener SESSION = new DialogActionClickListener(3);

    public final int kind;


    public DialogActionClickListener(int type) {
        kind = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        switch (kind) {
            case 0:
                PickAddressFragment.Companion companion = PickAddressFragment.Companion;
                // Kind 0 ignores which button was pressed and cancels the dialog, which also runs
                // any cancel listener set on it.
                dialogInterface.cancel();
                break;
            case 1:
                GoSellPaymentActivity.onDialogButtonClick(dialogInterface, which);
                break;
            case 2:
                OTPFullScreenDialog.onDialogButtonClick(dialogInterface, which);
                break;
            // Kind 3 and any unrecognised kind fall through to the session's handler.
            default:
                SDKSession.onDialogButtonClick(dialogInterface, which);
                break;
        }

    }
}
