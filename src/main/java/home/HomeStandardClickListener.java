/*
 * Handles clicks on the standard home screen for a HomeStandardFragment, with the action code
 * picking one of three branches: go back, ask the fragment to refresh, or reload collections
 * through the view model.
 */
package home;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.base.StateFragment;

import com.elnevik.storefrontapp.ui.home.standard.HomeStandardFragment;

public final class HomeStandardClickListener implements View.OnClickListener {
    // selects which click handler runs
    public final int action;
    public final HomeStandardFragment fragment;

    public HomeStandardClickListener(HomeStandardFragment homeStandardFragment, int action) {
        this.action = action;
        this.fragment = homeStandardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeStandardFragment homeStandardFragment = this.fragment;
                HomeStandardFragment.Companion companion = HomeStandardFragment.Companion;
                NavHostFragment.findNavController(homeStandardFragment).navigateUp();
                return;
            case 1:
                // The fragment is used through its StateFragment supertype, whose notifyRefresh
                // drives the refresh.
                StateFragment stateFragment = this.fragment;
                HomeStandardFragment.Companion companion2 = HomeStandardFragment.Companion;
                stateFragment.notifyRefresh();
                return;
            default:
                HomeStandardFragment homeStandardFragment2 = this.fragment;
                HomeStandardFragment.Companion companion3 = HomeStandardFragment.Companion;
                // This passes false, whereas the observer on the same fragment reloads with true.
                // Codes other than 0 and 1 reach this branch.
                homeStandardFragment2.getViewModel().getCollections(false);
                return;
        }
    }
}
