/*
 * Holds the views of the checkout screen: a scroll view, a checkout button, a static-pages text
 * view, six fragment containers and four included layouts, each exposed through its own binding.
 * The container fields are hosts that child fragments can be placed into. The included bindings
 * give callers the views of those sub-layouts. Only the color scheme is bindable here, and a
 * subclass implements setColorScheme.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class FragmentCheckoutBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;
    public final com.google.android.material.button.MaterialButton btnCheckout;
    public final androidx.fragment.app.FragmentContainerView fragmentContactDetailsContainer;
    public final androidx.fragment.app.FragmentContainerView fragmentDeliveryMethodContainer;
    public final androidx.fragment.app.FragmentContainerView fragmentHorizontalBasketContainer;
    public final androidx.fragment.app.FragmentContainerView fragmentPaymentMethodContainer;
    public final androidx.fragment.app.FragmentContainerView fragmentPlaceOrderNotesContainer;
    public final androidx.fragment.app.FragmentContainerView fragmentShippingRatesContainer;
    /**
     * Included layouts arrive as their own binding objects, so their inner views are reached
     * through these fields.
     */
    public final StoreInfoBinding layoutCustomFields;
    public final AbstractPaymentSummaryBinding paymentSummaryLayout;
    public final PromotionsLayoutBinding promotionsLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final ToolbarBinding2 toolbarLayout;
    public final com.google.android.material.textview.MaterialTextView txtStaticPages;
    /**
     * Assigning this field directly triggers nothing by itself; the abstract setter is the path
     * that subclasses implement.
     */
    @androidx.databinding.Bindable
    public ColorScheme mColorScheme;

    public abstract void setColorScheme(@androidx.annotation.Nullable ColorScheme ColorScheme);
    /**
     * Only stores the references it is given; the caller decides which inflated view fills each
     * parameter, and localFieldCount goes unchanged to ViewDataBinding.
     */
    public FragmentCheckoutBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.button.MaterialButton btnCheckout, androidx.fragment.app.FragmentContainerView fragmentContactDetailsContainer, androidx.fragment.app.FragmentContainerView fragmentDeliveryMethodContainer, androidx.fragment.app.FragmentContainerView fragmentHorizontalBasketContainer, androidx.fragment.app.FragmentContainerView fragmentPaymentMethodContainer, androidx.fragment.app.FragmentContainerView fragmentPlaceOrderNotesContainer, androidx.fragment.app.FragmentContainerView fragmentShippingRatesContainer, StoreInfoBinding layoutCustomFields, AbstractPaymentSummaryBinding paymentSummaryLayout, PromotionsLayoutBinding promotionsLayout, androidx.core.widget.NestedScrollView scrollView, ToolbarBinding2 toolbarLayout, com.google.android.material.textview.MaterialTextView txtStaticPages) {
        super(bindingComponent, root, localFieldCount);
        this.btnCheckout = btnCheckout;
        this.fragmentContactDetailsContainer = fragmentContactDetailsContainer;
        this.fragmentDeliveryMethodContainer = fragmentDeliveryMethodContainer;
        this.fragmentHorizontalBasketContainer = fragmentHorizontalBasketContainer;
        this.fragmentPaymentMethodContainer = fragmentPaymentMethodContainer;
        this.fragmentPlaceOrderNotesContainer = fragmentPlaceOrderNotesContainer;
        this.fragmentShippingRatesContainer = fragmentShippingRatesContainer;
        this.layoutCustomFields = layoutCustomFields;
        this.paymentSummaryLayout = paymentSummaryLayout;
        this.promotionsLayout = promotionsLayout;
        this.scrollView = scrollView;
        this.toolbarLayout = toolbarLayout;
        this.txtStaticPages = txtStaticPages;
    }

    public static FragmentCheckoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (FragmentCheckoutBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_checkout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
