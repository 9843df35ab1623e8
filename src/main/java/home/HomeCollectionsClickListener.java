/*
 * Handles clicks on the home collections screen for a HomeCollectionsStandardFragment, with the
 * action code chosen at construction picking one of four branches. The branches reload the user
 * profile in a coroutine, open the side menu, ask the fragment to refresh, or clear the view
 * model's loading flag.
 */
package home;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import app.base.StateFragment;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.ui.home.standard.HomeCollectionsStandardFragment;

import kotlinx.coroutines.BuildersKt;

public final class HomeCollectionsClickListener implements View.OnClickListener {
    // selects which click handler runs
    public final int action;
    public final HomeCollectionsStandardFragment fragment;

    public HomeCollectionsClickListener(HomeCollectionsStandardFragment homeCollectionsStandardFragment, int action) {
        this.action = action;
        this.fragment = homeCollectionsStandardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeCollectionsStandardFragment homeCollectionsStandardFragment = this.fragment;
                int initialIndex = HomeCollectionsStandardFragment.INITIAL_INDEX;
                HomeStandardViewModel homeStandardViewModel = homeCollectionsStandardFragment.getViewModel();
                // The profile request runs in the view model's coroutine scope with the default
                // context and start, so it outlives the click and is cancelled when that view
                // model is cleared. onClick returns at once without waiting.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(homeStandardViewModel), null, null, new GetUserProfileCoroutine(homeStandardViewModel, null), 3, null);
                return;
            case 1:
                HomeCollectionsStandardFragment homeCollectionsStandardFragment2 = this.fragment;
                int initialIndex2 = HomeCollectionsStandardFragment.INITIAL_INDEX;
                // This navigates by action id, so the current destination must define that action.
                // Otherwise the navigation controller cannot resolve it and throws.
                NavHostFragment.findNavController(homeCollectionsStandardFragment2).navigate(R.id.action_homeCollectionsStandardFragment_to_sideMenuFragment, null, null);
                return;
            case 2:
                StateFragment stateFragment = this.fragment;
                int initialIndex3 = HomeCollectionsStandardFragment.INITIAL_INDEX;
                stateFragment.notifyRefresh();
                return;
            // Any code other than 0, 1 or 2 lands here.
            default:
                HomeCollectionsStandardFragment homeCollectionsStandardFragment3 = this.fragment;
                int initialIndex4 = HomeCollectionsStandardFragment.INITIAL_INDEX;
                homeCollectionsStandardFragment3.getViewModel().setLoading(false);
                return;
        }
    }
}
