/*
 * Binds the order-details screen: a NestedScrollView root holding a ConstraintLayout with four
 * included layouts (toolbar, note, delivery and payment summaries), plus a separator, a reorder
 * button and a RecyclerView. Two variables feed it: the color scheme on bit 16 and whether
 * reordering is visible on bit 32, with bit 64 as the full-rebind bit. q() and o() cover the
 * included bindings as well as this one. i() pushes the color scheme into each include, then calls
 * j() on all four.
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
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import theme.ColorScheme;

public class FragmentOrderDetailsBinding extends OrderSummaryBinding  {

    /**
     * sIncludes places the four included layouts inside slot 1 at slots 4 to 7, and sViewsWithIds
     * maps the recyclerView id to slot 8; both are filled in the static block below.
     */
    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView1;
    private final View mboundView2;

    private long mDirtyFlags = -1L;

    public FragmentOrderDetailsBinding(e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, t(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout of bindings: 0 scroll root, 1 inner ConstraintLayout, 2 separator view, 3
     * reorder button, 4 toolbar, 5 note, 6 delivery, 7 payment, 8 recycler view, matching the size
     * of 9 given to t.
     */
    private FragmentOrderDetailsBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (AddressItemBinding) bindings[6]
            , (BaseOrderNoteBinding) bindings[5]
            , (AbstractPaymentSummaryBinding) bindings[7]
            , (RecyclerView) bindings[8]
            , (MaterialButton) bindings[3]
            , (NestedScrollView) bindings[0]
            , (ToolbarBinding2) bindings[4]
            );
        h(ViewBinder.class);
        this.y(deliverySummaryLayout);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.y(noteSummaryLayout);
        this.y(paymentSummaryLayout);
        this.reorderAllItemsBtn.setTag(null);
        this.scrollView.setTag(null);
        this.y(toolbarLayout);
        root.setTag(R.ViewIds.dataBinding, this);
        q();

    }

    /**
     * Marks every variable as changed, also in the included layouts, and schedules a rebind.
     */
    @Override
    public void q(){
        synchronized(this) {
            // The includes are reset through their own q() too, so a full rebind here also
            // refreshes the toolbar and the three summary layouts.
            this.mDirtyFlags = 64L;
        }
        toolbarLayout.q();
        noteSummaryLayout.q();
        deliverySummaryLayout.q();
        paymentSummaryLayout.q();
        v();
    }

    @Override
    public boolean o() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work counts if this binding or any include still has dirty bits.
        if(toolbarLayout.o()) {
            return true;
        }
        if(noteSummaryLayout.o()) {
            return true;
        }
        if(deliverySummaryLayout.o()) {
            return true;
        }
        if(paymentSummaryLayout.o()) {
            return true;
        }
        return false;
    }

    @Override
    public void setReorderIsVisible(@Nullable Boolean ReorderIsVisible) {
        this.mReorderIsVisible = ReorderIsVisible;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }
        a(83);
        super.v();
    }
    @Override
    public void setColorScheme(@Nullable ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }
        a(15);
        super.v();
    }

    /**
     * Applies the changed variables to the views and passes them on to the included layouts.
     */
    @Override
    public void i() {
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
            dirtyFlagsReorderIsVisibleReorderIsVisibleIsTrue = ViewDataBinding.x(reorderIsVisible);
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
            this.mBindingComponent.a().setButtonColor(this.reorderAllItemsBtn, buttonColor);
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
            this.toolbarLayout.setTitle(n().getResources().getString(R.string.fragment_order_details));
        }
        // These four calls run on every pass, whichever bits were dirty.
        this.toolbarLayout.j();
        this.noteSummaryLayout.j();
        this.deliverySummaryLayout.j();
        this.paymentSummaryLayout.j();
    }
    static {
        sIncludes = new ViewDataBinding.i_2(9);
            sIncludes.a(
                1
                , new String[] {"text_with_back_btn_toolbar", "view_note_summary_layout", "view_delivery_summary_layout", "view_payment_summary_layout"}
                , new int[] {4, 5, 6, 7}
                , new int[] {R.layout.text_with_back_btn_toolbar, R.layout.view_note_summary_layout, R.layout.view_delivery_summary_layout, R.layout.view_payment_summary_layout});
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.ViewIds.recyclerView, 8);
    }

}
