/*
 * Feeds LiveData values into an EditProfileStandardFragment, the constructor's kind picking the
 * callback: kind 0 shows a user profile, kind 1 leaves the screen by navigating up, kind 2 applies
 * a selected country, and any other kind submits a country list.
 */
package app.profile.observers;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.data.auth.models.Country;
import com.elnevik.storefrontapp.data.auth.models.UserProfile;
import com.elnevik.storefrontapp.ui.userprofile.standard.EditProfileStandardFragment;

import java.util.ArrayList;

public final class EditProfileObserver implements Observer<Object> {
    // Selects which callback this instance runs
    public final int kind;
    public final EditProfileStandardFragment fragment;

    public EditProfileObserver(EditProfileStandardFragment editProfileStandardFragment, int i) {
        this.kind = i;
        this.fragment = editProfileStandardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            EditProfileStandardFragment.showUserProfile(this.fragment, (UserProfile) obj);
        } else if (i == 1) {
            // The emitted value is ignored, so any emission on this source closes the screen.
            NavController controller = NavHostFragment.findNavController(this.fragment);
            controller.navigateUp();
        } else if (i == 2) {
            EditProfileStandardFragment.onCountrySelected(this.fragment, (Country) obj);
        } else {
            // The value is cast to ArrayList, so a source emitting another List type would throw.
            EditProfileStandardFragment.submitCountriesList(this.fragment, (ArrayList) obj);
        }
    }
}
