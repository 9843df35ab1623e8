/*
 * Turns user profile LiveData updates into screen changes. Two codes send the user to a login
 * screen, and others refresh the branch name, the profile content or address book visibility. Any
 * remaining code ends the loading state. The action code set when the observer is built picks the
 * branch and decides how the value is cast.
 */
package app.userprofile;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.auth.models.UserProfile;
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode;
import com.elnevik.storefrontapp.ui.userprofile.UserProfileFragment;

public final class UserProfileLiveDataObserver implements Observer {
    // Selects which handler this observer runs.
    public final int action;
    public final UserProfileFragment fragment;

    public UserProfileLiveDataObserver(UserProfileFragment userProfileFragment, int action) {
        this.action = action;
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0: {
                // Phone login pops the back stack to the home destination before opening the login
                // screen. Because inclusive is false, home itself stays on the stack. The observed
                // value is not used.
                NavOptions.Builder builder = new NavOptions.Builder();
                builder.setPopUpTo(R.id.homeFragment, false);
                NavOptions navOptions = builder.build();
                UserProfileFragmentDirections.ActionUserProfileFragmentToLoginByPhoneNumberFragment directions =
                        new UserProfileFragmentDirections.ActionUserProfileFragmentToLoginByPhoneNumberFragment(false, false);
                NavController controller = NavHostFragment.findNavController(this.fragment);
                // The directions object only supplies its argument bundle; the action id is passed
                // explicitly along with the pop options.
                controller.navigate(R.id.action_userProfileFragment_to_loginByPhoneNumberFragment, directions.getArguments(), navOptions);
                return;
            }
            case 1:
                UserProfileFragment.updateBranchName(this.fragment, (String) obj);
                return;
            case 2: {
                NavOptions.Builder builder = new NavOptions.Builder();
                // Email login pops to the collections home destination instead, again keeping that
                // destination on the stack.
                builder.setPopUpTo(R.id.homeCollectionsStandardFragment, false);
                NavOptions navOptions = builder.build();
                UserProfileFragmentDirections.ActionUserProfileFragmentToLoginByEmailFragment directions =
                        new UserProfileFragmentDirections.ActionUserProfileFragmentToLoginByEmailFragment(false);
                NavController controller = NavHostFragment.findNavController(this.fragment);
                controller.navigate(R.id.action_userProfileFragment_to_loginByEmailFragment, directions.getArguments(), navOptions);
                return;
            }
            case 3:
                UserProfileFragment.showProfileContent(this.fragment, (UserProfile) obj);
                return;
            case 4:
                UserProfileFragment.updateAddressBookVisibility(this.fragment, (EnumStoreMode) obj);
                return;
            default:
                // Codes above 4 ignore the value and always report loading as finished.
                this.fragment.onLoadingChanged(false);
                return;
        }
    }
}
