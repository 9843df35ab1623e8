/*
 * Forwards LiveData values to a StandardPaymentMethodsFragment: kind 0 sets the expanded state,
 * kind 1 reports the selected payment method, and any other kind passes the list of methods to
 * show.
 */
package app.checkout.observers;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsInterface;
import com.elnevik.storefrontapp.ui.checkout.standard.paymentMethod.StandardPaymentMethodsFragment;

import java.util.List;

public final class PaymentMethodsObserver implements Observer<Object> {
    // Selects which callback this instance runs
    public final int kind;
    public final StandardPaymentMethodsFragment fragment;

    public PaymentMethodsObserver(StandardPaymentMethodsFragment standardPaymentMethodsFragment, int i) {
        this.kind = i;
        this.fragment = standardPaymentMethodsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            this.fragment.setExpanded((Boolean) obj);
        } else if (i == 1) {
            this.fragment.onPaymentMethodSelected((PaymentMethodsInterface) obj);
        } else {
            // The value is cast to a raw List, so the element type is not checked here.
            this.fragment.showPaymentMethods((List) obj);
        }
    }
}
