/*
 * Binds the payment summary card to a colour scheme and forwards that scheme to an included layout
 * held in layoutBasketTotal. The static tables tell mapBindings that the root includes the
 * view_payment_item layout at slot 7 and that two id-only views go to slots 8 and 9. Invalidation,
 * pending-binding checks and execution all reach into the included binding, so it rebinds together
 * with this one. Only colours, tints and rounded backgrounds are set here, no texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class PaymentSummaryBinding extends AbstractPaymentSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots in total: the root at 0, bound views at 1 to 6, the include at 7 and the
        // id-only views at 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"view_payment_item"}, new int[] {7}, new int[] {com.makane.pizzasqrd.R.layout.view_payment_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAdjustments, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public PaymentSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PaymentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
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
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        // initialize components
        this.deliveryFeesTxt.setTag(null);
        // Registers the included binding as contained by this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.layoutBasketTotal);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentSummaryTxt.setTag(null);
        this.totalTxt.setTag(null);
        this.totalUnderMinimumLayout.setTag(null);
        this.totalUnderMinimumText.setTag(null);
        this.totalValueTxt.setTag(null);
        root.setTag(com.makane.pizzasqrd.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reports pending work if either this binding's flags are non-zero or the included binding
     * still has pending bindings; the child is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBasketTotal.hasPendingBindings()) {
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and 0x2 the colour scheme bit; the mask 0x6 below covers
            // both. The included binding is invalidated too so its own full pass runs.
            mDirtyFlags = 0x4L;
        }
        layoutBasketTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public void setColorScheme(@Nullable ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a colour change arriving
        // mid-pass triggers a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = this.mColorScheme;

        int colorSchemePrimaryInt = 0;
        int colorSchemeSecondaryTextInt = 0;
        int colorSchemeTextInt = 0;
        int colorSchemeNoticeBackgroundInt = 0;
        int colorSchemeCardBackgroundInt = 0;

        // A null scheme leaves every colour at 0 but the views are still written, and the null
        // scheme is also handed to the included binding.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((colorScheme) != (null)) {
                colorSchemePrimaryInt = (colorScheme).getPrimaryColor();
                colorSchemeTextInt = (colorScheme).getTextColor();
                colorSchemeSecondaryTextInt = (colorScheme).getSecondaryTextColor();
                colorSchemeNoticeBackgroundInt = (colorScheme).getNoticeBackgroundColor();
                colorSchemeCardBackgroundInt = (colorScheme).getCardBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mBindingComponent.getBindingAdapters().setDrawablesTint(this.deliveryFeesTxt, colorSchemePrimaryInt);
            this.deliveryFeesTxt.setTextColor(colorSchemeTextInt);
            // Setting the scheme on the included binding only marks it dirty; the
            // executeBindingsOn call at the end applies it in this same pass.
            this.layoutBasketTotal.setColorScheme(colorScheme);
            // Both the card root and the under-minimum notice get a rounded background with radius
            // 10.0f, in the card and notice background colours respectively.
            this.mBindingComponent.getBindingAdapters().setRoundedBackground(this.mboundView0, colorSchemeCardBackgroundInt, 10.0f);
            this.paymentSummaryTxt.setTextColor(colorSchemeTextInt);
            this.totalTxt.setTextColor(colorSchemeTextInt);
            this.mBindingComponent.getBindingAdapters().setRoundedBackground(this.totalUnderMinimumLayout, colorSchemeNoticeBackgroundInt, 10.0f);
            this.totalUnderMinimumText.setTextColor(colorSchemeSecondaryTextInt);
            this.totalValueTxt.setTextColor(colorSchemeTextInt);
        }
        // run the included layout's pending bindings
        executeBindingsOn(this.layoutBasketTotal);
    }

}
