/*
 * Sends clicks in the logout bottom sheet to one of two actions, chosen by the code set when the
 * listener is built.
 */
package app.userprofile;

import android.view.View;

public final class BottomSheetClickListener implements View.OnClickListener {
    // Selects which handler this listener runs.
    public final int action;
    public final LogoutBottomSheet sheet;

    public BottomSheetClickListener(LogoutBottomSheet logoutBottomSheet, int action) {
        this.action = action;
        this.sheet = logoutBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LogoutBottomSheet logoutBottomSheet = this.sheet;
        // Action 0 closes the sheet without failing if state was already saved; any other code
        // runs the logout handler.
        switch (action) {
            case 0:
                logoutBottomSheet.dismissAllowingStateLoss();
                return;
            default:
                logoutBottomSheet.onLogoutClicked(view);
                return;
        }
    }
}
