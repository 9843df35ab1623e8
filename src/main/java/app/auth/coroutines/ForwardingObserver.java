/*
 * Adapts one LiveData Observer to four different static callbacks, chosen by an int fixed at
 * construction. The owner and extra argument captured in the constructor are passed along with
 * each emitted value, so one class can serve several fragments plus a fallback target.
 */
package app.auth.coroutines;

import androidx.lifecycle.Observer;
import androidx.lifecycle.c0_2;

import com.elnevik.storefrontapp.ui.auth.VerifyVerificationCodeFragment;
import com.elnevik.storefrontapp.ui.checkout.flat.deliveryMethod.DeliveryMethodFragment;
import com.elnevik.storefrontapp.ui.checkout.standard.deliveryMethod.loggedInUser.StandardLoggedInUserDeliveryMethodFragment;

import java.util.List;

public final class ForwardingObserver implements Observer {

    /**
     * Selects the branch in onChanged; 0, 1 and 2 pick a fragment callback, and every other value,
     * negatives included, falls to the default case.
     */
    public final int which;

    public final Object owner;

    public final Object argument;

    /**
     * Argument order is owner, then the extra argument, then the selector; owner and argument must
     * have the runtime types that the chosen branch casts to, or onChanged throws
     * ClassCastException.
     */
    public ForwardingObserver(Object obj, Object obj2, int i) {
        this.which = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.which) {
            case 0:
                // The emitted value must be an Integer or null here; any other type fails the
                // cast.
                VerifyVerificationCodeFragment.onCountdownChanged((VerifyVerificationCodeFragment) this.owner, (String) this.argument, (Integer) obj);
                return;
            case 1:
                DeliveryMethodFragment.onDeliveryMethodsChanged((DeliveryMethodFragment) this.owner, (c0_2) this.argument, (List) obj);
                return;
            case 2:
                StandardLoggedInUserDeliveryMethodFragment.onDeliveryMethodsChanged((StandardLoggedInUserDeliveryMethodFragment) this.owner, (c0_2) this.argument, (List) obj);
                return;
            default:
                com.payment.paymentsdk.h.e.a_2.a((com.payment.paymentsdk.h.e.a_2) this.owner, (Observer) this.argument, obj);
                return;
        }
    }
}
