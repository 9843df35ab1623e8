/*
 * Applies LiveData emissions from the home collections view model to a
 * HomeCollectionsStandardFragment, with the action code picking how the value is cast and used. An
 * emission may fill the fragment's adapter, trigger navigation to order tracking or order history,
 * or request a refresh. Otherwise it goes to static fragment helpers for banners, featured
 * collections, loading, branch and cart views. Each branch casts the value to its stream's type,
 * so a code paired with the wrong stream throws a ClassCastException.
 */
package home;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.base.StateFragment;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.ads.AdBanner;
import com.elnevik.storefrontapp.data.remote.GenericResponse;
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse;
import com.elnevik.storefrontapp.ui.home.standard.HomeCollectionsStandardFragment;

import java.util.List;

import cart.Cart;

public final class HomeCollectionsObserver implements Observer {
    // selects which observer handler runs
    public final int action;
    public final HomeCollectionsStandardFragment fragment;

    public HomeCollectionsObserver(HomeCollectionsStandardFragment homeCollectionsStandardFragment, int action) {
        this.action = action;
        this.fragment = homeCollectionsStandardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        switch (this.action) {
            case 0:
                HomeCollectionsStandardFragment homeCollectionsStandardFragment = this.fragment;
                GenericResponse genericResponse = (GenericResponse) t;
                int initialIndex = HomeCollectionsStandardFragment.INITIAL_INDEX;
                // The response's data must be a List for the cast on the next line to succeed.
                homeCollectionsStandardFragment.getAdapter().clear();
                homeCollectionsStandardFragment.getAdapter().setItems((List) genericResponse.getData());
                return;
            case 1:
                HomeCollectionsStandardFragment homeCollectionsStandardFragment2 = this.fragment;
                LastOrderResponse lastOrderResponse = (LastOrderResponse) t;
                int initialIndex2 = HomeCollectionsStandardFragment.INITIAL_INDEX;
                // The last order travels to the tracking screen as a Parcelable argument under the
                // key lastOrderResponse, and the destination must read it with that same key.
                Bundle bundle = new Bundle();
                bundle.putParcelable("lastOrderResponse", lastOrderResponse);
                NavController navController = NavHostFragment.findNavController(homeCollectionsStandardFragment2);
                NavDestination destination = navController.getCurrentDestination();
                // Navigation happens only when the current destination defines the tracking
                // action, since NavController.navigate throws for an action the current
                // destination lacks. An emission that arrives after the screen has been left, or a
                // repeat after navigating, is therefore ignored.
                if (destination != null && destination.getAction(R.id.action_homeCollectionsStandardFragment_to_orderTrackingFragment) != null) {
                    NavHostFragment.findNavController(homeCollectionsStandardFragment2).navigate(R.id.action_homeCollectionsStandardFragment_to_orderTrackingFragment, bundle, null);
                    return;
                }
                return;
            case 2:
                HomeCollectionsStandardFragment homeCollectionsStandardFragment3 = this.fragment;
                Boolean bool = (Boolean) t;
                int initialIndex3 = HomeCollectionsStandardFragment.INITIAL_INDEX;
                // The Boolean value is not inspected, so any emission, false included, opens the
                // order history.
                NavHostFragment.findNavController(homeCollectionsStandardFragment3).navigate(R.id.action_homeCollectionsStandardFragment_to_ordersHistoryFragment, null, null);
                return;
            case 3:
                HomeCollectionsStandardFragment.showAdBanner(this.fragment, (AdBanner) t);
                return;
            case 4:
                HomeCollectionsStandardFragment.showFeaturedCollections(this.fragment, (GenericResponse) t);
                return;
            case 5:
                HomeCollectionsStandardFragment.setLoadingVisible(this.fragment, (Boolean) t);
                return;
            case 6:
                HomeCollectionsStandardFragment.updateSelectedBranch(this.fragment, (String) t);
                return;
            case 7:
                StateFragment homeCollectionsStandardFragment4 = this.fragment;
                Boolean bool2 = (Boolean) t;
                int initialIndex4 = HomeCollectionsStandardFragment.INITIAL_INDEX;
                // As in case 2, the value is not read, and every emission asks the fragment to
                // refresh.
                homeCollectionsStandardFragment4.notifyRefresh();
                return;
            case 8:
                HomeCollectionsStandardFragment.updateCart(this.fragment, (Cart) t);
                return;
            // Any code other than 0 to 8 reaches the branch selector visibility helper.
            default:
                HomeCollectionsStandardFragment.setBranchSelectorVisible(this.fragment, (Boolean) t);
                return;
        }
    }
}
