/*
 * Opens the system location settings screen when a dialog button is pressed, then dismisses the
 * dialog.
 */
package app.checkout.address;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.elnevik.storefrontapp.ui.checkout.flat.address.PickAddressFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public LocationSettingsClickListener(Activity activity, String place) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Activity this_$receiver = this.activity;

        PickAddressFragment.Companion companion = PickAddressFragment.Companion;

        // Fails fast if the stored activity is null, before any screen is launched.
        Intrinsics.checkNotNullParameter(this_$receiver, "$activity");
        this_$receiver.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));

        // Dismissed only after the settings screen has been started, whichever button was pressed.
        dialog.dismiss();
    }

}
