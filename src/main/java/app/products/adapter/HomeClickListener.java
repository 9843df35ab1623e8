/*
 * Handles clicks on the home screen for one HomeFragment, with the constructor id choosing the
 * action. Id 0 hides the last-order section through the view model. Id 1 asks the fragment to
 * refresh. Id 2 opens order tracking with the cached last order as an argument, and any other id
 * opens the side menu. The NavController is looked up from the fragment on each click rather than
 * stored.
 */
package app.products.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.base.StateFragment;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.ui.home.flat.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    public final int id;
    public final HomeFragment fragment;

    /**
     * id selects the branch in onClick: 0, 1 and 2 have their own actions, and any other value,
     * negatives included, opens the side menu.
     */
    public HomeClickListener(HomeFragment homeFragment, int id) {
        this.id = id;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                HomeFragment.Companion companion = HomeFragment.Companion;
                // Throws if the listener was built with a null fragment, before the view model is
                // touched.
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.getViewModel().setLastOrderVisible(false);
                return;
            case 1:
                // HomeFragment is used through its StateFragment type, which is where
                // notifyRefresh is reached.
                StateFragment stateFragment = this.fragment;
                HomeFragment.Companion companion2 = HomeFragment.Companion;
                Intrinsics.checkNotNullParameter(stateFragment, "this$0");
                stateFragment.notifyRefresh();
                return;
            case 2:
                HomeFragment homeFragment2 = this.fragment;
                HomeFragment.Companion companion3 = HomeFragment.Companion;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                Bundle bundle = new Bundle();
                // The cached last order travels under the key "lastOrderResponse"; putParcelable
                // also accepts a null value, so no cached order is passed on as null.
                bundle.putParcelable("lastOrderResponse", homeFragment2.getViewModel().getCachedLastOrder());
                NavController controller = NavHostFragment.findNavController(homeFragment2);
                Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
                NavDestination destination = controller.getCurrentDestination();
                // Navigation happens only when there is a current destination and it defines the
                // tracking action; otherwise the click does nothing, so a click after leaving the
                // home screen does not try an action the destination lacks.
                if (destination != null) {
                    if (destination.getAction(R.id.action_homeFragment_to_orderTrackingFragment) != null) {
                        // Looked up again from the same fragment, so this is the controller
                        // checked above.
                        NavController trackingController = NavHostFragment.findNavController(homeFragment2);
                        Intrinsics.checkNotNullExpressionValue(trackingController, "NavHostFragment.findNavController(this)");
                        trackingController.navigate(R.id.action_homeFragment_to_orderTrackingFragment, bundle, null);
                        return;
                    }
                    return;
                }
                return;
            // Reached by every id other than 0, 1 and 2, e.g. 3.
            default:
                HomeFragment homeFragment3 = this.fragment;
                HomeFragment.Companion companion4 = HomeFragment.Companion;
                Intrinsics.checkNotNullParameter(homeFragment3, "this$0");
                NavController menuController = NavHostFragment.findNavController(homeFragment3);
                Intrinsics.checkNotNullExpressionValue(menuController, "NavHostFragment.findNavController(this)");
                // No arguments or options, and unlike id 2 there is no check of the current
                // destination first.
                menuController.navigate(R.id.action_homeFragment_to_sideMenuFragment, null, null);
                return;
        }
    }
}
