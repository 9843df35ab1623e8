/*
 * Routes clicks on checkout screen views to a CheckoutFragment, with one listener instance per
 * button and the integer action picking the branch in onClick. Each branch either navigates, calls
 * the fragment's view model, or calls a static helper on the fragment. Nothing is stored between
 * clicks.
 */
package checkout;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.base.StateFragment;

import com.elnevik.storefrontapp.ui.checkout.flat.CheckoutFragment;

public final class CheckoutClickListener implements View.OnClickListener {
    // selects which click handler runs
    public final int action;
    public final CheckoutFragment fragment;

    /**
     * The action code is fixed at construction. Codes 0 to 4 have their own branches, and every
     * other value falls through to the default.
     */
    public CheckoutClickListener(CheckoutFragment checkoutFragment, int action) {
        this.action = action;
        this.fragment = checkoutFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CheckoutFragment checkoutFragment = this.fragment;
                int initialIndex = CheckoutFragment.INITIAL_INDEX;
                NavHostFragment.findNavController(checkoutFragment).navigateUp();
                return;
            case 1:
                CheckoutFragment checkoutFragment2 = this.fragment;
                int initialIndex2 = CheckoutFragment.INITIAL_INDEX;
                // Codes 1 and 4 both end in placeOrder, so two different views can start order
                // placement.
                checkoutFragment2.getViewModel().placeOrder();
                return;
            case 2:
                // Unlike the other branches, this one hands the clicked view to the helper.
                CheckoutFragment.togglePromotions(this.fragment, view);
                return;
            case 3:
                CheckoutFragment checkoutFragment3 = this.fragment;
                int initialIndex3 = CheckoutFragment.INITIAL_INDEX;
                checkoutFragment3.getViewModel().publishOrderCustomFields();
                return;
            case 4:
                CheckoutFragment checkoutFragment4 = this.fragment;
                int initialIndex4 = CheckoutFragment.INITIAL_INDEX;
                checkoutFragment4.getViewModel().placeOrder();
                return;
            default:
                StateFragment checkoutFragment5 = this.fragment;
                int initialIndex5 = CheckoutFragment.INITIAL_INDEX;
                // The fragment is reached through its StateFragment supertype here, and any code
                // outside 0 to 4, including a negative one, asks it for the next step.
                checkoutFragment5.requestNext();
                return;
        }
    }
}
