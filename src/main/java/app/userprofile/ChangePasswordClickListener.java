/*
 * Handles clicks on the change-password screen: action 0 saves, and any other code navigates back.
 */
package app.userprofile;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.ui.userprofile.ChangePasswordFragment;

public final class ChangePasswordClickListener implements View.OnClickListener {
    // Selects which handler this listener runs.
    public final int action;
    public final ChangePasswordFragment fragment;

    public ChangePasswordClickListener(ChangePasswordFragment changePasswordFragment, int action) {
        this.action = action;
        this.fragment = changePasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.onSaveClicked(view);
                return;
            default: {
                // The NavController is looked up from the fragment at click time, so the fragment
                // must still sit in a navigation host when the click arrives.
                NavController controller = NavHostFragment.findNavController(this.fragment);
                controller.navigateUp();
                return;
            }
        }
    }
}
