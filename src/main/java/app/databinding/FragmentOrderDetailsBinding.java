/*
 * Binds the order-details screen: a NestedScrollView root holding a ConstraintLayout with four
 * included layouts (toolbar, note, delivery and payment summaries), plus a separator, a reorder
 * button and a RecyclerView. Two variables feed it: the color scheme on bit 16 and whether
 * reordering is visible on bit 32, with bit 64 as the full-rebind bit. invalidateAll() and hasPendingBindings() cover the
 * included bindings as well as this one. executeBindings() pushes the color scheme into each include, then calls
 * executeBindingsOn on all four.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentOrderDetailsBinding extends OrderSummaryBinding  {

    /**
     * sIncludes places the four included layouts inside slot 1 at slots 4 to 7, and sViewsWithIds
     * maps the recyclerView id to slot 8; both are filled in the static block below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView1;
    private final View mboundView2;

    private long mDirtyFlags = -1L;

    public FragmentOrderDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout of bindings: 0 scroll root, 1 inner ConstraintLayout, 2 separator view, 3
     * reorder button, 4 toolbar, 5 note, 6 delivery, 7 payment, 8 recycler view, matching the size
     * of 9 given to t.
     */
    private FragmentOrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (AddressItemBinding) bindings[6]
            , (BaseOrderNoteBinding) bindings[5]
            , (AbstractPaymentSummaryBinding) bindings[7]
            , (RecyclerView) bindings[8]
            , (MaterialButton) bindings[3]
            , (NestedScrollView) bindings[0]
            , (ToolbarBinding2) bindings[4]
            );
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.setContainedBinding(deliverySummaryLayout);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.setContainedBinding(noteSummaryLayout);
        this.setContainedBinding(paymentSummaryLayout);
        this.reorderAllItemsBtn.setTag(null);
        this.scrollView.setTag(null);
        this.setContainedBinding(toolbarLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    /**
     * Marks every variable as changed, also in the included layouts, and schedules a rebind.
     */
    @Override
    public void invalidateAll(){
        synchronized(this) {
            // The includes are reset through their own invalidateAll() too, so a full rebind here also
            // refreshes the toolbar and the three summary layouts.
            this.mDirtyFlags = 64L;
        }
        toolbarLayout.invalidateAll();
        noteSummaryLayout.invalidateAll();
        deliverySummaryLayout.invalidateAll();
        paymentSummaryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work counts if this binding or any include still has dirty bits.
        if(toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if(noteSummaryLayout.hasPendingBindings()) {
            return true;
        }
        if(deliverySummaryLayout.hasPendingBindings()) {
            return true;
        }
        if(paymentSummaryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (83 == variableId) {
            setReorderIsVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReorderIsVisible(@Nullable Boolean ReorderIsVisible) {
        this.mReorderIsVisible = ReorderIsVisible;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setColorScheme(@Nullable ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Applies the changed variables to the views and passes them on to the included layouts.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ColorScheme colorScheme = this.mColorScheme;
        Boolean reorderIsVisible = this.mReorderIsVisible;

        // Masks join a variable's bit with 64: 80 is 16|64 for colors, 96 is 32|64 for visibility.
        long dirtyFlagsReorderIsVisible = dirtyFlags & 96L;
        // Starts at 0, which is View.VISIBLE, so the separator and button stay shown unless the
        // check below picks GONE.
        int reorderIsVisibleMboundView21 = 0;
        int screenBackgroundColor = 0;
        int buttonColor = 0;
        boolean dirtyFlagsReorderIsVisibleReorderIsVisibleIsTrue = false;

        // A null scheme leaves both colors 0, giving a ColorDrawable(0) background and button
        // color 0.
        if (((dirtyFlags & 80L) != 0) && (colorScheme != null)) {
            screenBackgroundColor = colorScheme.getScreenBackgroundColor();
            buttonColor = colorScheme.getButtonColor();
        }
        if (dirtyFlagsReorderIsVisible != 0) {
            dirtyFlagsReorderIsVisibleReorderIsVisibleIsTrue = ViewDataBinding.safeUnbox(reorderIsVisible);
            if((dirtyFlagsReorderIsVisible) != 0) {
                dirtyFlags |= dirtyFlagsReorderIsVisibleReorderIsVisibleIsTrue ? 256L : 128L;
            }
            // the separator and the reorder button are hidden unless reordering is visible
            if(!dirtyFlagsReorderIsVisibleReorderIsVisibleIsTrue) {
                    reorderIsVisibleMboundView21 = View.GONE;
            }
        }
        // Example: setReorderIsVisible(false) alone leaves flags 32, so 32&80 is 0 and colors are
        // untouched, 32&96 is nonzero so both views become GONE, and 32&64 is 0 so the title is
        // not reset.
        if ((dirtyFlags & 80L) != 0) {
            this.deliverySummaryLayout.setColorScheme(colorScheme);
            this.noteSummaryLayout.setColorScheme(colorScheme);
            this.paymentSummaryLayout.setColorScheme(colorScheme);
            this.mBindingComponent.getBindingAdapters().setButtonBackgroundTint(this.reorderAllItemsBtn, buttonColor);
            this.scrollView.setBackground(new ColorDrawable(screenBackgroundColor));
            this.toolbarLayout.setColorScheme(colorScheme);
        }
        if ((dirtyFlags & 96L) != 0) {
            this.mboundView2.setVisibility(reorderIsVisibleMboundView21);
            this.reorderAllItemsBtn.setVisibility(reorderIsVisibleMboundView21);
        }
        // The title comes from a string resource and is set only on a full rebind, since no setter
        // raises bit 64.
        if ((dirtyFlags & 64L) != 0) {
            this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.fragment_order_details));
        }
        // These four calls run on every pass, whichever bits were dirty.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.noteSummaryLayout);
        executeBindingsOn(this.deliverySummaryLayout);
        executeBindingsOn(this.paymentSummaryLayout);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
            sIncludes.setIncludes(
                1
                , new String[] {"text_with_back_btn_toolbar", "view_note_summary_layout", "view_delivery_summary_layout", "view_payment_summary_layout"}
                , new int[] {4, 5, 6, 7}
                , new int[] {R.layout.text_with_back_btn_toolbar, R.layout.view_note_summary_layout, R.layout.view_delivery_summary_layout, R.layout.view_payment_summary_layout});
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public static FragmentOrderDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (FragmentOrderDetailsBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_order_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
