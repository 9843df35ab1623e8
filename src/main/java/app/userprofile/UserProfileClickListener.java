/*
 * Sends clicks on the user profile screen to one of six actions, chosen by the code set when the
 * listener is built: addresses, a logout sheet, a branch picker, the user's own profile, order
 * history or the side menu. Navigation goes through the fragment's NavController, and both sheets
 * are shown in the fragment's child fragment manager.
 */
package app.userprofile;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.ui.userprofile.UserProfileFragment;

import ui.home.branches.MenuBranchesBottomSheetFragment;

public final class UserProfileClickListener implements View.OnClickListener {
    // Selects which handler this listener runs.
    public final int action;
    public final UserProfileFragment fragment;

    public UserProfileClickListener(UserProfileFragment userProfileFragment, int action) {
        this.action = action;
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                NavController controller = NavHostFragment.findNavController(this.fragment);
                // The values false, 0 and true go to the addresses destination through a generated
                // directions object.
                controller.navigate(new UserProfileFragmentDirections.ActionUserProfileFragmentToMyAddressesFragment(false, 0, true));
                return;
            }
            case 1: {
                UserProfileFragment userProfileFragment = this.fragment;
                LogoutBottomSheet logoutBottomSheet = new LogoutBottomSheet();
                // The sheet reports a logout click through a callback bound to this fragment.
                // Showing it in the child fragment manager ties the sheet to the fragment's
                // lifecycle.
                logoutBottomSheet.setOnLogoutClickListener(new UserProfileFragmentLambda(userProfileFragment));
                logoutBottomSheet.show(userProfileFragment.getChildFragmentManager(), null);
                return;
            }
            case 2: {
                UserProfileFragment userProfileFragment = this.fragment;
                MenuBranchesBottomSheetFragment branchesSheet = new MenuBranchesBottomSheetFragment();
                Bundle bundle = new Bundle();
                // The arguments bundle must be set before show. The fragment is registered as the
                // sheet's listener, and the tag names the sheet in the child fragment manager.
                bundle.putBoolean("CANCELABLE", true);
                branchesSheet.setArguments(bundle);
                branchesSheet.setListener(userProfileFragment);
                branchesSheet.show(userProfileFragment.getChildFragmentManager(), "MenuBranchesBottomSheetFragment");
                return;
            }
            case 3:
                UserProfileFragment.openMyProfile(this.fragment, view);
                return;
            case 4: {
                NavController controller = NavHostFragment.findNavController(this.fragment);
                controller.navigate(R.id.action_userProfileFragment_to_ordersHistoryFragment, new Bundle(), null);
                return;
            }
            // Any code above 4 lands here and opens the side menu with empty arguments and no
            // navigation options.
            default: {
                NavController controller = NavHostFragment.findNavController(this.fragment);
                controller.navigate(R.id.action_userProfileFragment_to_sideMenuFragment, new Bundle(), null);
                return;
            }
        }
    }
}
