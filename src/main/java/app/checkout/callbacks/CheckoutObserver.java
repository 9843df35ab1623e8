/*
 * Dispatches LiveData updates from checkout state back into StandardCheckoutFragment, with one
 * observer class standing in for many. The index fixed at construction decides how the untyped
 * value is cast and where it goes. Some branches push user choices back into the view model: order
 * note, address, delivery method, unavailability flag and delivery time. Others refresh the UI
 * through static fragment helpers. A few open the contact-details, custom-fields or
 * delivery-method sheet on the child fragment manager, each guarded by canShowDialog with the same
 * tag later passed to show. Each index must be attached to LiveData of the matching type, or the
 * cast throws ClassCastException.
 */
package app.checkout.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.data.address.models.Address;
import com.elnevik.storefrontapp.data.auth.models.UserProfile;
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse;
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface;
import com.elnevik.storefrontapp.ui.checkout.standard.StandardCheckoutFragment;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.address.StandardDeliveryMethodFragment;
import app.checkout.BaseCheckoutViewModel;
import app.contact.StandardContactDetailsFragment;
import app.orderfields.CustomFieldsBottomSheet;
import lang.Cart;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutObserver implements Observer {
    /**
     * Values 0 to 22 pick a branch; any other value takes the default, which opens the
     * delivery-method sheet.
     */
    public final int index;
    public final StandardCheckoutFragment fragment;

    public CheckoutObserver(StandardCheckoutFragment standardCheckoutFragment, int index) {
        this.index = index;
        this.fragment = standardCheckoutFragment;
    }

    // The index selects which checkout LiveData this observer handles.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0: {
                StandardCheckoutFragment this$0 = this.fragment;
                // The cast must match the observed LiveData's element type, since a mismatch
                // throws ClassCastException when the value is dispatched.
                String it = (String) obj;
                int defaultValue = StandardCheckoutFragment.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BaseCheckoutViewModel viewModel = this$0.getViewModel2();
                Intrinsics.checkNotNull(it, "it");
                viewModel.setPlaceOrderNote(it);
                return;
            }
            case 1:
                // The value stays boxed here, so a null emission reaches the helper as null
                // instead of failing in this method.
                StandardCheckoutFragment.setCheckoutEnabled(this.fragment, (Boolean) obj);
                return;
            case 2:
                StandardCheckoutFragment.setLoading(this.fragment, (Boolean) obj);
                return;
            case 3:
                StandardCheckoutFragment.setPlaceOrderNoteVisible(this.fragment, (Boolean) obj);
                return;
            case 4: {
                StandardCheckoutFragment this$0 = this.fragment;
                UserProfile userProfile = (UserProfile) obj;
                int defaultValue = StandardCheckoutFragment.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The tag checked here is the same one given to show below, so the check and the
                // shown sheet refer to the same dialog. When canShowDialog returns false, the
                // emission is dropped.
                if (this$0.canShowDialog("StandardContactDetailsFragment")) {
                    StandardContactDetailsFragment.Companion companion = StandardContactDetailsFragment.Companion;
                    // Built with the fragment and installed on the new sheet through setListener,
                    // so the sheet's results are delivered through it.
                    UserProfileCallback userProfileCallback = new UserProfileCallback(this$0);
                    Objects.requireNonNull(companion);
                    StandardContactDetailsFragment standardContactDetailsFragment = new StandardContactDetailsFragment();
                    StandardContactDetailsFragment.setListener(standardContactDetailsFragment, userProfileCallback);
                    Bundle bundle = new Bundle();
                    // A null profile leaves the bundle empty, so the sheet opens without ARG_DATA.
                    if (userProfile != null) {
                        bundle.putParcelable("ARG_DATA", userProfile);
                    }
                    Unit unit = Unit.INSTANCE;
                    // Arguments are attached before show so they are in place when the sheet is
                    // created.
                    standardContactDetailsFragment.setArguments(bundle);
                    standardContactDetailsFragment.show(this$0.getChildFragmentManager(), "StandardContactDetailsFragment");
                    return;
                }
                return;
            }
            case 5:
                StandardCheckoutFragment.updateCart(this.fragment, (Cart) obj);
                return;
            case 6:
                StandardCheckoutFragment.setDeliveryFeesVisible(this.fragment, (Boolean) obj);
                return;
            case 7:
                StandardCheckoutFragment.updatePaymentSummary(this.fragment, (CreateOrderResponse) obj);
                return;
            case 8:
                StandardCheckoutFragment.showValidationErrors(this.fragment, (HashMap) obj);
                return;
            case 9:
                StandardCheckoutFragment.showShippingRates(this.fragment, (List) obj);
                return;
            case 10:
                StandardCheckoutFragment.onAddressChanged(this.fragment, (Address) obj);
                return;
            case 11: {
                StandardCheckoutFragment this$0 = this.fragment;
                Address newAddress = (Address) obj;
                int defaultValue = StandardCheckoutFragment.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The picked address reaches the view model before the back stack is consulted. It
                // is therefore set even when the lookups below find nothing.
                this$0.getViewModel2().setAddress(newAddress);
                NavController navController = NavHostFragment.findNavController(this$0);
                Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                // Either the back-stack entry or its SavedStateHandle may be null, and in both
                // cases the branch simply returns.
                NavBackStackEntry backStackEntry = navController.d();
                if (backStackEntry != null) {
                    SavedStateHandle savedStateHandle = backStackEntry.a();
                    if (savedStateHandle != null) {
                        Address address = (Address) savedStateHandle.b("selectedAddress");
                        return;
                    }
                    return;
                }
                return;
            }
            case 12: {
                StandardCheckoutFragment this$0 = this.fragment;
                Address myAddress = (Address) obj;
                int defaultValue = StandardCheckoutFragment.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Same steps as index 11, except the saved-state key read afterwards is myAddress
                // instead of selectedAddress.
                this$0.getViewModel2().setAddress(myAddress);
                NavController navController = NavHostFragment.findNavController(this$0);
                Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                NavBackStackEntry backStackEntry = navController.d();
                if (backStackEntry != null) {
                    SavedStateHandle savedStateHandle = backStackEntry.a();
                    if (savedStateHandle != null) {
                        Address address = (Address) savedStateHandle.b("myAddress");
                        return;
                    }
                    return;
                }
                return;
            }
            case 13:
                StandardCheckoutFragment.updateCustomFieldsVisibility(this.fragment, (Boolean) obj);
                return;
            case 14: {
                StandardCheckoutFragment this$0 = this.fragment;
                List list = (List) obj;
                int defaultValue = StandardCheckoutFragment.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (this$0.canShowDialog("OrderCustomFieldsBottomSheet")) {
                    CustomFieldsBottomSheet.CustomFieldsBottomSheetFactory customFieldsBottomSheetFactory = CustomFieldsBottomSheet.Companion;
                    // The callback keeps the same list that the factory receives, and null is
                    // passed as the factory's third argument.
                    CustomFieldsCallback customFieldsCallback = new CustomFieldsCallback(this$0, list);
                    Intrinsics.checkNotNull(list, "list");
                    // The sheet is created and shown in one chain, under the tag that
                    // canShowDialog checked.
                    customFieldsBottomSheetFactory.newInstance(customFieldsCallback, list, null).show(this$0.getChildFragmentManager(), "OrderCustomFieldsBottomSheet");
                    return;
                }
                return;
            }
            case 15:
                StandardCheckoutFragment.showMinimumSubtotal(this.fragment, (String) obj);
                return;
            case 16:
                StandardCheckoutFragment.showStaticPages(this.fragment, (List) obj);
                return;
            case 17:
                StandardCheckoutFragment.onLoggedInStateChanged(this.fragment, (Boolean) obj);
                return;
            case 18:
                StandardCheckoutFragment.showDeliveryMethod(this.fragment, (Cart) obj);
                return;
            case 19:
                StandardCheckoutFragment.setDeliveryEnabled(this.fragment, (Boolean) obj);
                return;
            case 20: {
                StandardCheckoutFragment this$0 = this.fragment;
                DeliveryMethodInterface deliveryMethod = (DeliveryMethodInterface) obj;
                int defaultValue = StandardCheckoutFragment.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The chosen delivery method is forwarded as is, including null.
                this$0.getViewModel2().onDeliveryMethodChanged(deliveryMethod);
                return;
            }
            case 21: {
                StandardCheckoutFragment this$0 = this.fragment;
                Boolean it = (Boolean) obj;
                int defaultValue = StandardCheckoutFragment.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BaseCheckoutViewModel viewModel = this$0.getViewModel2();
                Intrinsics.checkNotNull(it, "it");
                viewModel.setDeliveryUnavailable(it);
                return;
            }
            case 22: {
                StandardCheckoutFragment this$0 = this.fragment;
                Date it = (Date) obj;
                int defaultValue = StandardCheckoutFragment.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The date goes to the view model unchanged, null included.
                this$0.getViewModel2().setSelectedDeliveryTime(it);
                return;
            }
            default: {
                StandardCheckoutFragment this$0 = this.fragment;
                DeliveryMethodInterface deliveryMethod = (DeliveryMethodInterface) obj;
                int defaultValue = StandardCheckoutFragment.DEFAULT_VALUE3;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (this$0.canShowDialog("StandardDeliveryMethodFragment")) {
                    StandardDeliveryMethodFragment.DeliveryMethodSheetCompanion companion = StandardDeliveryMethodFragment.Companion;
                    DeliveryMethodCallback deliveryMethodCallback = new DeliveryMethodCallback(this$0);
                    Objects.requireNonNull(companion);
                    StandardDeliveryMethodFragment standardDeliveryMethodFragment = new StandardDeliveryMethodFragment();
                    StandardDeliveryMethodFragment.setListener(standardDeliveryMethodFragment, deliveryMethodCallback);
                    Bundle bundle = new Bundle();
                    // With no delivery method, the sheet opens with an empty bundle.
                    if (deliveryMethod != null) {
                        // The cast to Parcelable requires the concrete delivery method to
                        // implement it; otherwise ClassCastException is thrown here.
                        bundle.putParcelable("ARG_DATA", (Parcelable) deliveryMethod);
                    }
                    Unit unit = Unit.INSTANCE;
                    standardDeliveryMethodFragment.setArguments(bundle);
                    standardDeliveryMethodFragment.show(this$0.getChildFragmentManager(), "StandardDeliveryMethodFragment");
                    return;
                }
                return;
            }
        }
    }
}
