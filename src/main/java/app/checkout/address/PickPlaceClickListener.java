/*
 * Handles the place picker's two buttons: kind 0 runs the fragment's search handler with the
 * clicked view, any other kind pops the fragment off the back stack.
 */
package app.checkout.address;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.ui.checkout.flat.address.PickPlaceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PickPlaceClickListener implements View.OnClickListener {


    public final int kind;
    public final PickPlaceFragment fragment;

    public PickPlaceClickListener(PickPlaceFragment pickPlaceFragment, int i) {
        kind = i;
        fragment = pickPlaceFragment;
    }


    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:

                PickPlaceFragment.onSearchButtonClick(fragment, it);
                break;
            default:

                PickPlaceFragment pickPlaceFragment = fragment;
                PickPlaceFragment.Companion companion = PickPlaceFragment.Companion;
                Intrinsics.checkNotNullParameter(pickPlaceFragment, "this$0");
                NavController controller = NavHostFragment.findNavController(pickPlaceFragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                // Pops without setting a fragment result, unlike the result path in
                // PickPlaceObserver, so the previous screen receives no picked place.
                controller.popBackStack();
                break;
        }
    }

}
