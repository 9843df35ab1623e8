/*
 * Applies a color scheme to a basket-total layout that embeds one included child binding. The
 * constructor maps ten view slots from the inflated tree, hands them to the base class and
 * schedules a first full bind. setColorScheme and invalidateAll mark dirty bits and request a
 * rebind. executeBindings later reads and clears those bits, repaints the views and then runs the
 * included binding's own pending work. Bit 2 stands for the scheme and bit 4 for a full refresh,
 * and both are read and written under this binding's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.koin.ViewBinder;
import com.makane.pizzasqrd.R;
import app.theme.ColorScheme;

public class BasketTotalBinding extends BaseBasketTotalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten slots. Slot 7 holds the layout included under the root at slot 0, and
        // slots 8 and 9 are views found by their ids rather than by binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"view_payment_item"}, new int[]{7}, new int[]{R.layout.view_payment_item});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAdjustments, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
    }

    public BasketTotalBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns the Object[] that the private
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BasketTotalBinding(DataBindingComponent bindingComponent,View root, Object[] bindings) {
        super(bindingComponent,root, 1
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (ItemAdjustmentBinding) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );

        // Fails early when no binding component was supplied, because executeBindings calls
        // getBindingAdapters on mBindingComponent.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.deliveryFeesTxt.setTag(null);
        this.setContainedBinding(this.layoutBasketTotal);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentSummaryTxt.setTag(null);
        this.totalTxt.setTag(null);
        this.totalUnderMinimumLayout.setTag(null);
        this.totalUnderMinimumText.setTag(null);
        this.totalValueTxt.setTag(null);
        // Tagging the root with this instance lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit, so the first executeBindings paints every view.
        this.invalidateAll();
    }

    /**
     * -1 marks every bit at first, until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ColorScheme colorScheme = this.mColorScheme;

        int summaryTxtColor = 0;
        int highlightColor = 0;
        int totalTxtColor = 0;

        // Mask 6 covers the scheme bit 2 and the full-refresh bit 4. After construction the flags
        // are 4, and 4 & 6 = 4, so colors are painted.
        long dirtyColor = dirtyFlags & 6L;
        // With a null scheme the three colors stay 0 and are still applied below, so the views get
        // the value 0.
        if (dirtyColor != 0L && colorScheme != null) {
            summaryTxtColor = colorScheme.getTextColor();
            highlightColor = colorScheme.getPrimaryColor();
            totalTxtColor = colorScheme.getSurfaceColor();
        }

        if (dirtyColor != 0L) {
            mBindingComponent.getBindingAdapters().setDrawablesTint(deliveryFeesTxt,highlightColor);
            layoutBasketTotal.setColorScheme(colorScheme);
            mBindingComponent.getBindingAdapters().setRoundedBackground(mboundView0,totalTxtColor,10f);
            paymentSummaryTxt.setTextColor(summaryTxtColor);
            totalTxt.setTextColor(summaryTxtColor);
            mBindingComponent.getBindingAdapters().setRoundedBackground(totalUnderMinimumLayout,totalTxtColor,10f);
            totalUnderMinimumText.setTextColor(highlightColor);
            totalValueTxt.setTextColor(summaryTxtColor);
        }

        // The child runs after it received the scheme above, so it paints with the current scheme
        // in the same pass.
        executeBindingsOn(this.layoutBasketTotal);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if either this binding or its included child still has dirty
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (layoutBasketTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the color scheme. Any other id returns false so the caller knows the value was
        // not taken.
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR, because bit 4 on its own already selects
            // every block.
            mDirtyFlags = 4;
        }
        this.layoutBasketTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        // The value is stored before bit 2 is set, so a pass triggered by the rebind reads the new
        // scheme.
        this.mColorScheme = colorScheme;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters in a row share one pass.
        requestRebind();
    }

}
