/*
 * Reacts to change-password LiveData. Action 0 shows field errors from a list, and any other code
 * treats the update as success.
 */
package app.userprofile;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.ui.userprofile.ChangePasswordFragment;

import java.util.ArrayList;

public final class ChangePasswordLiveDataObserver implements Observer {
    // Selects which handler this observer runs.
    public final int action;
    public final ChangePasswordFragment fragment;

    public ChangePasswordLiveDataObserver(ChangePasswordFragment changePasswordFragment, int action) {
        this.action = action;
        this.fragment = changePasswordFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                // The list is passed as a raw type; its element type is whatever the fragment's
                // showFieldErrors expects.
                this.fragment.showFieldErrors((ArrayList) obj);
                return;
            default: {
                // On success the message is shown before navigating back, and the emitted value
                // itself is ignored.
                this.fragment.showMessageRes(R.string.password_changes_successfully, true);
                NavController controller = NavHostFragment.findNavController(this.fragment);
                controller.navigateUp();
                return;
            }
        }
    }
}
