/*
 * Sends clicks from the contact details fragment to one of two handlers, chosen by the action code
 * set when the listener is built.
 */
package app.contact;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    // Selects which handler this listener runs.
    public final int action;
    public final StandardContactDetailsFragment fragment;

    public LoginClickListener(StandardContactDetailsFragment standardContactDetailsFragment, int action) {
        this.action = action;
        this.fragment = standardContactDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 asks the fragment's view model to validate the fields; any other code, not only
        // 1, opens the country picker.
        switch (this.action) {
            case 0:
                this.fragment.getViewModel().validateFields();
                return;
            default:
                this.fragment.onCountryPickerClicked(view);
                return;
        }
    }
}
