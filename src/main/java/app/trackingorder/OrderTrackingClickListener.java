/*
 * Handles clicks on the order-tracking screen by navigating through the fragment's NavController.
 * Both the index 0 branch and the default run the same steps, calling navigateUp() on the controller found
 * for the fragment, so every index has the same effect. The controller is resolved at click time,
 * so the fragment must be inside a navigation host when the click arrives.
 */
package app.trackingorder;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.ui.trackingorder.OrderTrackingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTrackingClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 takes the default branch, which performs the same steps as index 0.
     */
    public final int index;
    public final OrderTrackingFragment fragment;

    public OrderTrackingClickListener(OrderTrackingFragment orderTrackingFragment, int index) {
        this.index = index;
        this.fragment = orderTrackingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                OrderTrackingFragment this$0 = this.fragment;
                int defaultIndex = OrderTrackingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Looked up on every click; NavHostFragment.findNavController throws if the
                // fragment has no host.
                NavController navController = NavHostFragment.findNavController(this$0);
                Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                navController.navigateUp();
                return;
            }
            default: {
                OrderTrackingFragment this$0 = this.fragment;
                int defaultIndex = OrderTrackingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavController navController = NavHostFragment.findNavController(this$0);
                Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                navController.navigateUp();
                return;
            }
        }
    }
}
