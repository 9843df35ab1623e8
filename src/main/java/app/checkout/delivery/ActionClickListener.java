/*
 * Runs one of the delivery-address screen's click actions, chosen by the mode fixed at
 * construction, so one listener class can serve several views. Mode 0 navigates from the owner
 * fragment to the pickAddressFragment destination. Mode 1 hands the click to the fragment's
 * clear-city handler. Every other mode submits through the fragment's view model.
 */
package app.checkout.delivery;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.makane.pizzasqrd.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
  // Selects which of the fragment's click handlers this listener runs.
  public final int mode;
  public final DeliveryAddressFragment owner;

  public ActionClickListener(DeliveryAddressFragment owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
       
        {
          DeliveryAddressFragment fragment = owner;
          DeliveryAddressFragment.Companion companion = DeliveryAddressFragment.Companion;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          // Looks up the controller of the navigation host that contains the fragment, so the
          // fragment must be attached inside one or the lookup fails.
          NavController controller = NavHostFragment.findNavController(fragment);
          Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
          controller.navigate(R.id.pickAddressFragment, null, null);
          return;
        }
      case 1:
        
        {
          DeliveryAddressFragment.onClearCityClicked(owner, view);
          return;
        }
      default:
          
        {
          DeliveryAddressFragment fragment = owner;
          DeliveryAddressFragment.Companion companion = DeliveryAddressFragment.Companion;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          fragment.getViewModel().submit();
          return;
        }
    }
  }
}
