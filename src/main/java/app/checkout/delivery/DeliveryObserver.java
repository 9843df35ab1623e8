/*
 * Routes LiveData updates from the delivery-method screen to a handler on DeliveryMethodFragment,
 * chosen by the mode fixed at construction. Mode 0 sends a list to the view model for custom-field
 * validation. Modes 1 to 3 go to the address, loading-state and store-mode handlers, and any other
 * mode goes to the delivery-method handler. Each branch casts the untyped value, so an instance
 * must only observe data of the type its mode expects.
 */
package app.checkout.delivery;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface;
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode;
import com.elnevik.storefrontapp.ui.checkout.flat.deliveryMethod.DeliveryMethodFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import rb.Cart;

public final class DeliveryObserver implements Observer {
  // Selects which of the fragment's observers this instance runs.
  public final int mode;
  public final DeliveryMethodFragment fragment;

  public DeliveryObserver(DeliveryMethodFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (mode) {
      case 0:
       
        {
          DeliveryMethodFragment fragment = this.fragment;
          List list = (List) obj;
          DeliveryMethodFragment.Companion companion = DeliveryMethodFragment.Companion;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          DeliveryMethodViewModel viewModel = fragment.getViewModel();
          // A null list throws here, before the view model is reached, while the other branches
          // pass null through unchecked.
          Intrinsics.checkNotNull(list, "it");
          viewModel.validateCustomFields(list);
          return;
        }
      case 1:
      
        {
          DeliveryMethodFragment.onAddressSelected(this.fragment, (Cart) obj);
          return;
        }
      case 2:
     
        {
          DeliveryMethodFragment.applyLoadingState(this.fragment, (Boolean) obj);
          return;
        }
      case 3:
      
        {
          DeliveryMethodFragment.onStoreModeChanged(this.fragment, (EnumStoreMode) obj);
          return;
        }
      default:
        
        {
          DeliveryMethodFragment.onDeliveryMethodSelected(this.fragment, (DeliveryMethodInterface) obj);
          return;
        }
    }
  }
}
