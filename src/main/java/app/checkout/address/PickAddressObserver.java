/*
 * Reacts to live data for the address picker; the kind chosen at construction fixes both the
 * expected value type and the reaction. Kind 0 takes coordinates and moves the map camera, kind 1
 * takes a cart and updates the delivery address, and any other kind takes coordinates and
 * navigates to the place picker with them as the argument.
 */
package app.checkout.address;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.data.store.models.AppLatLng;
import com.elnevik.storefrontapp.ui.checkout.flat.address.PickAddressFragment;

import kotlin.jvm.internal.Intrinsics;
import models.Cart;

public final class PickAddressObserver implements Observer {

    public final int kind;
    public final PickAddressFragment fragment;


    public PickAddressObserver(PickAddressFragment pickAddressFragment, int i) {
        kind = i;
        fragment = pickAddressFragment;
    }

    @Override
    public final void onChanged(Object obj) {

        switch (kind) {

            case 0:
                PickAddressFragment pickAddressFragment = fragment;
                // The unchecked casts mean each observer must be registered only on data of the
                // matching type, or the change fails with a ClassCastException.
                AppLatLng appLatLng = (AppLatLng) obj;
                PickAddressFragment.Companion companion = PickAddressFragment.Companion;
                Intrinsics.checkNotNullParameter(pickAddressFragment, "this$0");
                pickAddressFragment.moveCameraTo(appLatLng.getLatitude(), appLatLng.getLongitude());
                break;

            case 1:
                PickAddressFragment.updateDeliveryAddress(fragment, (Cart) obj);
                break;

            default:
                PickAddressFragment pickAddressFragment2 = fragment;
                AppLatLng appLatLng2 = (AppLatLng) obj;
                PickAddressFragment.Companion companion2 = PickAddressFragment.Companion;

                Intrinsics.checkNotNullParameter(pickAddressFragment2, "this$0");

                PickAddressFragmentDirections.Companion companion3 = PickAddressFragmentDirections.Companion;
                // The emitted coordinates travel as the navigation action's argument, so the
                // destination receives the same position.
                PickAddressFragmentDirections.ActionPickAddressFragmentToPickPlaceFragment actionPickAddressFragmentToPickPlaceFragment = new PickAddressFragmentDirections.ActionPickAddressFragmentToPickPlaceFragment(appLatLng2);

                NavController controller = NavHostFragment.findNavController(pickAddressFragment2);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                controller.navigate(actionPickAddressFragmentToPickPlaceFragment);
                break;
        }
    }

}
