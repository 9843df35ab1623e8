/*
 * Delivers LiveData emissions from the checkout flow to a CheckoutFragment, with one observer
 * instance per stream and the integer action picking how the value is cast and handled. Some codes
 * forward the value to a static helper on the fragment that updates the UI. Others push it back
 * into the fragment's view model, and two look up child fragments first. Each branch casts the
 * untyped value to the type its stream carries, so an observer registered with a code that does
 * not match its stream's type fails with a ClassCastException on the first emission.
 */
package checkout;

import app.checkout.BaseCheckoutViewModel;
import app.checkout.callbacks.Callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.auth.models.UserProfile;
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse;
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface;
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsInterface;
import com.elnevik.storefrontapp.ui.checkout.flat.CheckoutFragment;
import com.elnevik.storefrontapp.ui.checkout.flat.paymentMethod.PaymentMethodsFragment;

import app.orderfields.CustomFieldsBottomSheet;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

public final class CheckoutObserver implements Observer {
    // selects which observer handler runs
    public final int action;
    public final CheckoutFragment fragment;

    /**
     * Codes 0 to 19 have their own branches. Any other code, including a negative one, reaches the
     * default branch that opens the custom fields sheet.
     */
    public CheckoutObserver(CheckoutFragment checkoutFragment, int action) {
        this.action = action;
        this.fragment = checkoutFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        switch (this.action) {
            // Cases 0 to 7, 10 and 19 hand the value to a static fragment helper that receives the
            // fragment explicitly.
            case 0:
                CheckoutFragment.setPlaceOrderNotesVisible(this.fragment, (Boolean) t);
                return;
            case 1:
                CheckoutFragment.setCheckoutButtonEnabled(this.fragment, (Boolean) t);
                return;
            case 2:
                CheckoutFragment.setPromotionsVisible(this.fragment, (Boolean) t);
                return;
            case 3:
                CheckoutFragment.updateOrderSummary(this.fragment, (CreateOrderResponse) t);
                return;
            case 4:
                CheckoutFragment.setDeliveryFeesVisible(this.fragment, (Boolean) t);
                return;
            case 5:
                CheckoutFragment.scrollToErrorField(this.fragment, (HashMap) t);
                return;
            case 6:
                CheckoutFragment.showStaticPages(this.fragment, (List) t);
                return;
            case 7:
                CheckoutFragment.updateShippingRates(this.fragment, (List) t);
                return;
            case 8:
                CheckoutFragment checkoutFragment = this.fragment;
                // A null emission is skipped, and setAddressAndRegions is not called for it.
                Pair cart = (Pair) t;
                int initialIndex = CheckoutFragment.INITIAL_INDEX;
                if (cart != null) {
                    checkoutFragment.getViewModel().setAddressAndRegions(cart);
                    return;
                }
                return;
            case 9:
                Fragment paymentHost = this.fragment;
                ArrayList list = (ArrayList) t;
                int initialIndex2 = CheckoutFragment.INITIAL_INDEX;
                // The payment options go to the child fragment hosted in the payment method
                // container. If that container holds no fragment yet, the list is dropped, and
                // only a later emission can deliver options.
                Fragment paymentFragment = paymentHost.getChildFragmentManager().findFragmentById(R.id.fragment_payment_method_container);
                if (paymentFragment != null) {
                    // The container must hold a PaymentMethodsFragment, otherwise this cast
                    // throws.
                    PaymentMethodsFragment paymentMethodsFragment = (PaymentMethodsFragment) paymentFragment;
                    paymentMethodsFragment.setPaymentOptions(list);
                    return;
                }
                return;
            case 10:
                CheckoutFragment.updateMinimumSubtotal(this.fragment, (String) t);
                return;
            // Cases 11 to 18 forward the emitted value unchanged to a view model setter or change
            // handler instead of touching views.
            case 11:
                CheckoutFragment checkoutFragment2 = this.fragment;
                Date date = (Date) t;
                int initialIndex3 = CheckoutFragment.INITIAL_INDEX;
                checkoutFragment2.getViewModel().setSelectedDeliveryTime(date);
                return;
            case 12:
                CheckoutFragment checkoutFragment3 = this.fragment;
                PaymentMethodsInterface paymentMethodsInterface = (PaymentMethodsInterface) t;
                int initialIndex4 = CheckoutFragment.INITIAL_INDEX;
                checkoutFragment3.getViewModel().onPaymentMethodChanged(paymentMethodsInterface);
                return;
            case 13:
                CheckoutFragment checkoutFragment4 = this.fragment;
                DeliveryMethodInterface deliveryMethodInterface = (DeliveryMethodInterface) t;
                int initialIndex5 = CheckoutFragment.INITIAL_INDEX;
                checkoutFragment4.getViewModel().onDeliveryMethodChanged(deliveryMethodInterface);
                return;
            case 14:
                CheckoutFragment checkoutFragment5 = this.fragment;
                UserProfile userProfile = (UserProfile) t;
                int initialIndex6 = CheckoutFragment.INITIAL_INDEX;
                checkoutFragment5.getViewModel().setUserProfile(userProfile);
                return;
            case 15:
                CheckoutFragment checkoutFragment6 = this.fragment;
                String str = (String) t;
                int initialIndex7 = CheckoutFragment.INITIAL_INDEX;
                BaseCheckoutViewModel showDeliveryFeesHint = checkoutFragment6.getViewModel();
                // The note string is forwarded as it arrives, whether null, empty or filled.
                showDeliveryFeesHint.setPlaceOrderNote(str);
                return;
            case 16:
                CheckoutFragment checkoutFragment7 = this.fragment;
                String str2 = (String) t;
                int initialIndex8 = CheckoutFragment.INITIAL_INDEX;
                checkoutFragment7.getViewModel().selectShippingRate(str2);
                return;
            case 17:
                CheckoutFragment checkoutFragment8 = this.fragment;
                Boolean bool = (Boolean) t;
                int initialIndex9 = CheckoutFragment.INITIAL_INDEX;
                BaseCheckoutViewModel showDeliveryFeesHint2 = checkoutFragment8.getViewModel();
                // Availability flags are passed as boxed Booleans, so a null emission reaches the
                // view model as null.
                showDeliveryFeesHint2.setPaymentMethodUnavailable(bool);
                return;
            case 18:
                CheckoutFragment checkoutFragment9 = this.fragment;
                Boolean bool2 = (Boolean) t;
                int initialIndex10 = CheckoutFragment.INITIAL_INDEX;
                BaseCheckoutViewModel showDeliveryFeesHint3 = checkoutFragment9.getViewModel();
                showDeliveryFeesHint3.setDeliveryUnavailable(bool2);
                return;
            case 19:
                CheckoutFragment.updateCustomFieldsVisibility(this.fragment, (Boolean) t);
                return;
            default:
                CheckoutFragment checkoutFragment10 = this.fragment;
                List list2 = (List) t;
                int initialIndex11 = CheckoutFragment.INITIAL_INDEX;
                // The guard queries the same tag that show registers below. The sheet is opened
                // only when hasNoChildFragment reports no fragment with that tag.
                if (checkoutFragment10.hasNoChildFragment("OrderCustomFieldsBottomSheet")) {
                    CustomFieldsBottomSheet.Companion customFieldsBottomSheetFactory = CustomFieldsBottomSheet.Companion;
                    // The callback is built around this fragment, and the emitted list is handed
                    // to the sheet with the third argument null.
                    CustomFieldsCallback customFieldsCallback = new CustomFieldsCallback(checkoutFragment10);
                    CustomFieldsBottomSheet create = customFieldsBottomSheetFactory.newInstance((Callback) customFieldsCallback, list2, null);
                    // Showing through the child fragment manager makes the sheet a child of this
                    // fragment rather than of the activity.
                    FragmentManager childFragmentManager = checkoutFragment10.getChildFragmentManager();
                    create.show(childFragmentManager, "OrderCustomFieldsBottomSheet");
                    return;
                }
                return;
        }
    }
}
