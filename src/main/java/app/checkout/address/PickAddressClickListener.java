/*
 * Handles the address picker's view clicks, with the kind given at construction selecting the
 * action: 0 requests location access, 1 confirms through the fragment's static handler, 2 asks the
 * view model to open place search, and any other value navigates up. The fragment is captured once
 * and used on every click.
 */
package app.checkout.address;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.ui.checkout.flat.address.PickAddressFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PickAddressClickListener implements View.OnClickListener {

    public final int kind;
    public final PickAddressFragment fragment;

    public PickAddressClickListener(PickAddressFragment fragment, int i) {
        kind = i;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View it) {
        switch (kind) {

            case 0:
                PickAddressFragment pickAddressFragment = fragment;
                PickAddressFragment.Companion companion = PickAddressFragment.Companion;

                // Each branch checks the captured fragment for null first, so a listener built
                // with a null fragment fails on click rather than doing nothing.
                Intrinsics.checkNotNullParameter(pickAddressFragment, "this$0");
                pickAddressFragment.requestLocationAccess();
                break;

            case 1:
                // Unlike the other branches, this one also passes the clicked view.
                PickAddressFragment.onConfirmClick(fragment, it);
                break;

            case 2:
                PickAddressFragment pickAddressFragment2 = fragment;
                PickAddressFragment.Companion companion2 = PickAddressFragment.Companion;

                Intrinsics.checkNotNullParameter(pickAddressFragment2, "this$0");
                pickAddressFragment2.getViewModel().openPlaceSearch();
                break;

            default:
                PickAddressFragment pickAddressFragment3 = fragment;
                PickAddressFragment.Companion companion3 = PickAddressFragment.Companion;

                Intrinsics.checkNotNullParameter(pickAddressFragment3, "this$0");
                // findNavController looks up from the fragment to its navigation host, so this
                // only works while the fragment sits inside one.
                NavController controller = NavHostFragment.findNavController(pickAddressFragment3);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                controller.navigateUp();
                break;
        }
    }

}
