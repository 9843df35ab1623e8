/*
 * Routes LiveData emissions to a HomeFragment, with the constructor id choosing the handler and
 * the type obj is cast to. Ids 1 to 4 and 6, plus the default, forward to static HomeFragment
 * handlers for cart, message, loading, home response, empty and error state. Id 0 reloads the home
 * screen and re-shows the last order, and id 5 triggers a refresh. Any id above 6, and any
 * negative id, reaches the error handler.
 */
package app.products.adapter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.base.StateFragment;

import com.elnevik.storefrontapp.data.remote.GenericResponse;
import com.elnevik.storefrontapp.ui.home.flat.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import app.cart.Cart;

public final class HomeObserver implements Observer {
    public final int id;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment homeFragment, int id) {
        this.id = id;
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                HomeFragment.Companion companion = HomeFragment.Companion;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Runs for any emitted value, null included; re-shows the last-order section that
                // id 0 of HomeClickListener hides.
                homeFragment.getViewModel().reloadHome();
                homeFragment.getViewModel().setLastOrderVisible(true);
                NavController controller = NavHostFragment.findNavController(homeFragment);
                Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
                // There may be no current back stack entry or saved state; each null check ends
                // the case without further work.
                NavBackStackEntry entry = controller.getCurrentBackStackEntry();
                if (entry != null) {
                    SavedStateHandle handle = entry.getSavedStateHandle();
                    if (handle != null) {
                        Boolean refresh = (Boolean) handle.get("REFRESH");
                    }
                    return;
                }
                return;
            case 1:
                // Casts follow the id, so pairing an id with a LiveData of another type fails here
                // with ClassCastException.
                HomeFragment.onCartChanged(this.fragment, (Cart) obj);
                return;
            case 2:
                HomeFragment.onMessage(this.fragment, (String) obj);
                return;
            case 3:
                HomeFragment.onLoadingChanged(this.fragment, (Boolean) obj);
                return;
            case 4:
                HomeFragment.onHomeResponse(this.fragment, (GenericResponse) obj);
                return;
            case 5:
                StateFragment stateFragment = this.fragment;
                Boolean bool2 = (Boolean) obj;
                HomeFragment.Companion companion2 = HomeFragment.Companion;
                Intrinsics.checkNotNullParameter(stateFragment, "this$0");
                // The same refresh that HomeClickListener triggers for id 1; the emitted flag's
                // value is not checked.
                stateFragment.notifyRefresh();
                return;
            case 6:
                HomeFragment.onEmptyChanged(this.fragment, (Boolean) obj);
                return;
            // Reached by ids 7 and above and by negative ids.
            default:
                HomeFragment.onErrorChanged(this.fragment, (Boolean) obj);
                return;
        }
    }
}
