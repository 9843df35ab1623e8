/*
 * Handles clicks on the my-profile screen through the fragment's nav controller: kind 0 navigates
 * up, kind 1 follows the action to the edit-profile screen, and any other kind follows the action
 * to the change-password screen.
 */
package app.profile.observers;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.ui.userprofile.standard.MyProfileStandardFragment;

public final class MyProfileClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs
    public final int kind;
    public final MyProfileStandardFragment fragment;

    public MyProfileClickListener(MyProfileStandardFragment myProfileStandardFragment, int i) {
        this.kind = i;
        this.fragment = myProfileStandardFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            NavController controller = NavHostFragment.findNavController(this.fragment);
            controller.navigateUp();
        } else if (i == 1) {
            NavController controller = NavHostFragment.findNavController(this.fragment);
            // Both navigate calls pass no arguments and no nav options, so each destination opens
            // with the defaults from the navigation graph.
            controller.navigate(R.id.action_myProfileStandardFragment_to_editStandardProfileFragment, null, null);
        } else {
            NavController controller = NavHostFragment.findNavController(this.fragment);
            controller.navigate(R.id.action_myProfileStandardFragment_to_changePasswordFragment, null, null);
        }
    }
}
