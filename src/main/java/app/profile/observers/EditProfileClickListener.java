/*
 * Handles clicks on the edit-profile screen, the kind set at construction choosing the action:
 * kind 0 goes back up the navigation stack, kind 1 passes the clicked view to the save handler,
 * and any other kind to the gender-option handler.
 */
package app.profile.observers;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.ui.userprofile.standard.EditProfileStandardFragment;

public final class EditProfileClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs
    public final int kind;
    public final EditProfileStandardFragment fragment;

    public EditProfileClickListener(EditProfileStandardFragment editProfileStandardFragment, int i) {
        this.kind = i;
        this.fragment = editProfileStandardFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            // The controller is looked up from the fragment on each click rather than stored.
            NavController controller = NavHostFragment.findNavController(this.fragment);
            controller.navigateUp();
        } else if (i == 1) {
            EditProfileStandardFragment.onSaveClick(this.fragment, view);
        } else {
            EditProfileStandardFragment.onGenderOptionClick(this.fragment, view);
        }
    }
}
