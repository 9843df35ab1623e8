/*
 * Inflates the checkout payment layout with plain view lookups, without data binding, and exposes
 * its root and the card form view. inflate is the only way to build an instance, and it fails at
 * once when the card form is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.checkout.android_sdk.PaymentForm;
import com.makane.pizzasqrd.R;

import androidx.viewbinding.ViewBindings;

public final class CheckoutPaymentFragmentBinding {

    private final ConstraintLayout rootView;
    public final PaymentForm checkoutCardForm;

    private CheckoutPaymentFragmentBinding(ConstraintLayout rootView, PaymentForm checkoutCardForm) {
        this.rootView = rootView;
        this.checkoutCardForm = checkoutCardForm;
    }

    public static CheckoutPaymentFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root its layout params, while attachment is done by hand, so
        // root is always the inflated layout and never the parent. parent must be non-null when
        // attachToParent is true.
        final View root = inflater.inflate(R.layout.fragment_checkout_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        final PaymentForm checkoutCardForm = (PaymentForm) ViewBindings.findChildViewById(root, R.id.checkout_card_form);
        // A missing form raises NullPointerException with the id's full resource name appended to
        // the message.
        if (checkoutCardForm == null) {
            final String missingId = root.getResources().getResourceName(R.id.checkout_card_form);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's top element to be a ConstraintLayout; any other root type
        // throws ClassCastException here.
        return new CheckoutPaymentFragmentBinding((ConstraintLayout) root, checkoutCardForm);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
