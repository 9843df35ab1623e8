/*
 * Applies the place picker's view-model output to its fragment, with the kind selecting value type
 * and action: kind 0 shows a text message, kind 1 replaces the listed search results, and any
 * other kind returns the chosen coordinates to the previous screen and closes this one.
 */
package app.checkout.address;

import android.os.Bundle;

import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.data.store.models.AppLatLng;
import com.elnevik.storefrontapp.ui.checkout.flat.address.PickPlaceFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PickPlaceObserver implements Observer {

    public final int kind;
    public final PickPlaceFragment fragment;


    public PickPlaceObserver(PickPlaceFragment pickPlaceFragment, int i) {
        kind = i;
        fragment = pickPlaceFragment;
    }

    @Override
    public final void onChanged(Object value) {

        switch (kind) {
            case 0:
                PickPlaceFragment.showMessage(fragment, (String) value);
                break;
            case 1:

                PickPlaceFragment pickPlaceFragment = fragment;
                List list = (List) value;
                PickPlaceFragment.Companion companion = PickPlaceFragment.Companion;
                Intrinsics.checkNotNullParameter(pickPlaceFragment, "this$0");
                // Cleared before the new list is set, so results do not pile up across searches;
                // an empty list leaves the adapter empty.
                pickPlaceFragment.getPlacesAdapter().clearAsync();

                pickPlaceFragment.getPlacesAdapter().setItems(list);
                break;
            default:

                PickPlaceFragment pickPlaceFragment2 = fragment;
                AppLatLng appLatLng = (AppLatLng) value;
                PickPlaceFragment.Companion companion2 = PickPlaceFragment.Companion;
                Intrinsics.checkNotNullParameter(pickPlaceFragment2, "this$0");
                Bundle bundle = new Bundle();
                bundle.putParcelable("PLACE_RESULT_DATA", appLatLng);
                // The result goes out under key PLACE_RESULT with the coordinates under
                // PLACE_RESULT_DATA; a listener on the previous screen must use the same keys.
                FragmentKt.setFragmentResult(pickPlaceFragment2, "PLACE_RESULT", bundle);

                // Set before popping, so the result is already stored when the previous screen
                // resumes.
                NavController controller = NavHostFragment.findNavController(pickPlaceFragment2);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                controller.popBackStack();
                break;
        }
    }

}
