/*
 * Applies LiveData emissions from the standard home view model to a HomeStandardFragment, with the
 * action code picking the branch. One branch reloads collections and reads the current back stack
 * entry's saved state, and another requests a refresh. The rest hand the value to static fragment
 * helpers for store availability, branch selector visibility and the selected branch.
 */
package home;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.base.StateFragment;

import com.elnevik.storefrontapp.ui.home.standard.HomeStandardFragment;

import kotlin.Pair;

public final class HomeStandardObserver implements Observer {
    // selects which observer handler runs
    public final int action;
    public final HomeStandardFragment fragment;

    public HomeStandardObserver(HomeStandardFragment homeStandardFragment, int action) {
        this.action = action;
        this.fragment = homeStandardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        switch (this.action) {
            case 0:
                HomeStandardFragment homeStandardFragment = this.fragment;
                Boolean bool = (Boolean) t;
                HomeStandardFragment.Companion companion = HomeStandardFragment.Companion;
                // Every emission, true or false, reloads collections with true.
                homeStandardFragment.getViewModel().getCollections(true);
                NavController navController = NavHostFragment.findNavController(homeStandardFragment);
                // The current back stack entry is null when the back stack is empty, so it is
                // checked before its saved state handle is read for the REFRESH key.
                NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
                if (backStackEntry != null) {
                    SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        Boolean bool2 = (Boolean) savedStateHandle.get("REFRESH");
                        return;
                    }
                    return;
                }
                return;
            case 1:
                StateFragment stateFragment = this.fragment;
                Boolean bool3 = (Boolean) t;
                HomeStandardFragment.Companion companion2 = HomeStandardFragment.Companion;
                stateFragment.notifyRefresh();
                return;
            case 2:
                HomeStandardFragment.onStoreUnavailableChanged(this.fragment, (Pair) t);
                return;
            case 3:
                HomeStandardFragment.onSelectBranchVisibilityChanged(this.fragment, (Boolean) t);
                return;
            // Codes 4 and above, and negative codes, reach the selected branch helper with the
            // value cast to a String.
            default:
                HomeStandardFragment.onSelectedBranchChanged(this.fragment, (String) t);
                return;
        }
    }
}
