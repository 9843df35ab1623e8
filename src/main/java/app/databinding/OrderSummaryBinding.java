/*
 * Declares the views and variables of an order summary screen: a scroll view with delivery, note
 * and payment summaries as included bindings, a list of items, a reorder button and a toolbar. A
 * concrete subclass builds it from mapped views and implements the two setters, which store
 * mReorderIsVisible and mColorScheme for its executeBindings to apply. The variable fields are
 * public and not final, so they can be written without going through the setters.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.theme.ColorScheme;

public abstract class OrderSummaryBinding extends ViewDataBinding {

    public static final int BINDING_VERSION = 0;
    // views
    public final AddressItemBinding deliverySummaryLayout;
    public final BaseOrderNoteBinding noteSummaryLayout;
    public final AbstractPaymentSummaryBinding paymentSummaryLayout;
    public final RecyclerView recyclerView;
    public final MaterialButton reorderAllItemsBtn;
    public final NestedScrollView scrollView;
    public final ToolbarBinding2 toolbarLayout;
    // data members
    public Boolean mReorderIsVisible;
    public ColorScheme mColorScheme;

    /**
     * Each argument is stored unchanged in its final field; localFieldCount goes to
     * ViewDataBinding to size its table of observed fields.
     */
    public OrderSummaryBinding(Object bindingComponent, View root, int localFieldCount, AddressItemBinding deliverySummaryLayout, BaseOrderNoteBinding noteSummaryLayout, AbstractPaymentSummaryBinding paymentSummaryLayout, RecyclerView recyclerView, MaterialButton reorderAllItemsBtn, NestedScrollView scrollView, ToolbarBinding2 toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.deliverySummaryLayout = deliverySummaryLayout;
        this.noteSummaryLayout = noteSummaryLayout;
        this.paymentSummaryLayout = paymentSummaryLayout;
        this.recyclerView = recyclerView;
        this.reorderAllItemsBtn = reorderAllItemsBtn;
        this.scrollView = scrollView;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * @param reorderIsVisible The variable value
     */
    public abstract void setReorderIsVisible(Boolean reorderIsVisible);

    /**
     * @param colorScheme The variable value
     */
    public abstract void setColorScheme(ColorScheme colorScheme);
}
