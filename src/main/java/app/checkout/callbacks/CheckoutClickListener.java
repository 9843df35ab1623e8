/*
 * Routes clicks on the standard checkout screen to the fragment or its view model, with one
 * listener class serving many buttons. The integer given at construction picks the action on every
 * click. Most branches forward to a BaseCheckoutViewModel method: place order, open contact
 * details, publish custom fields or open the delivery method. The others call static helpers on
 * StandardCheckoutFragment with the clicked view, call requestNext, or navigate through the
 * fragment's NavController. That controller is looked up when index 0 is clicked, so the fragment
 * must sit inside a navigation host at that moment.
 */
package app.checkout.callbacks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.ui.checkout.standard.StandardCheckoutFragment;

import app.base.StateFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime. Values 0 to 7 pick a branch, and any other value,
     * including a negative one, falls to the delivery-method default.
     */
    public final int index;
    /**
     * Each branch acts on this fragment, its view model or its static helpers.
     */
    public final StandardCheckoutFragment fragment;

    public CheckoutClickListener(StandardCheckoutFragment standardCheckoutFragment, int index) {
        this.index = index;
        this.fragment = standardCheckoutFragment;
    }

    // The index selects which checkout action this listener triggers.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                StandardCheckoutFragment this$0 = this.fragment;
                int defaultValue = StandardCheckoutFragment.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Resolved on each click rather than cached, so it always reflects the fragment's
                // current host; NavHostFragment.findNavController throws if the fragment has none.
                NavController navController = NavHostFragment.findNavController(this$0);
                Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                navController.k();
                return;
            }
            case 1: {
                StandardCheckoutFragment this$0 = this.fragment;
                int defaultValue = StandardCheckoutFragment.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Indices 1 and 6 both place the order, so two different views can trigger that
                // action.
                this$0.getViewModel2().placeOrder();
                return;
            }
            case 2: {
                StandardCheckoutFragment this$0 = this.fragment;
                int defaultValue = StandardCheckoutFragment.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel2().openContactDetails();
                return;
            }
            case 3:
                // Static helpers take the fragment explicitly together with the clicked view.
                StandardCheckoutFragment.onPromotionsToggle(this.fragment, view);
                return;
            case 4:
                StandardCheckoutFragment.onAddressClick(this.fragment, view);
                return;
            case 5: {
                StandardCheckoutFragment this$0 = this.fragment;
                int defaultValue = StandardCheckoutFragment.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel2().publishOrderCustomFields();
                return;
            }
            case 6: {
                StandardCheckoutFragment this$0 = this.fragment;
                int defaultValue = StandardCheckoutFragment.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel2().placeOrder();
                return;
            }
            case 7: {
                // Held through the StateFragment supertype, which StandardCheckoutFragment is
                // assignable to, because requestNext is reached through that type.
                StateFragment this$0 = this.fragment;
                int defaultValue = StandardCheckoutFragment.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.requestNext();
                return;
            }
            default: {
                StandardCheckoutFragment this$0 = this.fragment;
                int defaultValue = StandardCheckoutFragment.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The default covers every index outside 0 to 7.
                this$0.getViewModel2().openDeliveryMethod();
                return;
            }
        }
    }
}
