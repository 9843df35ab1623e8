/*
 * Binds a quantity stepper made of minus and plus buttons and a count label inside a
 * ConstraintLayout root. Setters for the disabled flag (bit 0x1), the color scheme (0x2) and the
 * quantity (0x4) record their bit and request a rebind, and invalidateAll uses 0x8. From those
 * bits, executeBindings decides which groups to refresh: label text, root and text colors, button
 * icons, and button background color. The button background color depends on both the flag and the
 * scheme. Both buttons receive the same icon state and background color.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class ViewPlusMinusLayoutBinding extends QuantityStepperBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 disabled flag, 0x2 scheme, 0x4 quantity, 0x8 full refresh. Higher bits are set
     * only inside executeBindings, on its local copy.
     */
    private long mDirtyFlags = -1L;

    public ViewPlusMinusLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewPlusMinusLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // mapBindings found four views. Index 0 is the root kept here, and the three children go
        // to the superclass.
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[1], (com.google.android.material.button.MaterialButton) bindings[3], (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.btnMinus.setTag(null);
        this.btnPlus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * @param makeBtnsDisabled The makeBtnsDisabled to set.
     */
    @Override
    public void setMakeBtnsDisabled(@androidx.annotation.Nullable Boolean makeBtnsDisabled) {
        this.mMakeBtnsDisabled = makeBtnsDisabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * @param quantity The quantity to set.
     */
    @Override
    public void setQuantity(@androidx.annotation.Nullable Integer quantity) {
        this.mQuantity = quantity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Takes and clears the dirty bits under the lock, then computes only what the set bits need. A
     * null quantity unboxes to 0 and the label shows "0". A null disabled flag counts as enabled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean makeBtnsDisabled = mMakeBtnsDisabled;
        ColorScheme colorScheme = mColorScheme;
        Integer quantity = mQuantity;

        // declare variables for calculation
        int colorSchemeBackgroundColorColorSchemeBackgroundColor = 0;
        Drawable ctxMakeBtnsDisabledGetDrawableViewPlusMinusLayoutBtnMinusContextRImageDrawableIcMinusDisabledCtxGetDrawableViewPlusMinusLayoutBtnMinusContextRImageDrawableIconMinus = null;
        boolean makeBtnsDisabledBoolean0 = false;
        int colorSchemeTextColorColorSchemeTextColor = 0;
        java.lang.String quantityJavaLangStringValueOfUnboxQuantity = null;
        Drawable ctxMakeBtnsDisabledGetDrawableViewPlusMinusLayoutBtnPlusContextRImageDrawableIcPlusDisabledCtxGetDrawableViewPlusMinusLayoutBtnPlusContextRImageDrawableIconPlus = null;
        int quantityUnboxInt0 = 0;
        int colorSchemeButtonColorColorScheme = 0;
        int colorSchemeButtonDisabledColorColorScheme = 0;

        // Unbox Integer
        int quantityUnboxQuantity = safeUnbox(quantity);
        // Unbox Boolean
        boolean makeBtnsDisabledBoolean = safeUnbox(makeBtnsDisabled);

        // Mask 0xc means a quantity change or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            quantityUnboxInt0 = quantityUnboxQuantity;
        }
        // Mask 0xb includes the scheme bit because the button color comes from the scheme even
        // when the flag is unchanged. The 0x200 bit (disabled) or 0x100 bit (enabled) then lets
        // the block below read only the color that will be used.
        if ((dirtyFlags & 0xbL) != 0) {
            makeBtnsDisabledBoolean0 = makeBtnsDisabledBoolean;
            // selects which button color is read below
            if (makeBtnsDisabledBoolean0) {
                    dirtyFlags |= 0x200L;
            } else {
                    dirtyFlags |= 0x100L;
            }
        }
        // With a null scheme, the background and text colors stay 0, which is transparent.
        if ((dirtyFlags & 0xaL) != 0) {

            if (colorScheme != null) {
                // read colorScheme.getBackgroundColor()
                colorSchemeBackgroundColorColorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                // read colorScheme.getTextColor()
                colorSchemeTextColorColorSchemeTextColor = colorScheme.getTextColor();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // read java.lang.String.valueOf(unbox(quantity))
            quantityJavaLangStringValueOfUnboxQuantity = java.lang.String.valueOf(quantityUnboxInt0);
        }
        // Icons depend only on the flag (mask 0x9), so a scheme change alone does not reload them.
        // Each icon is loaded through AppCompatResources with its own button's context.
        if ((dirtyFlags & 0x9L) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if (makeBtnsDisabledBoolean0) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (makeBtnsDisabledBoolean0) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }

            ctxMakeBtnsDisabledGetDrawableViewPlusMinusLayoutBtnPlusContextRImageDrawableIcPlusDisabledCtxGetDrawableViewPlusMinusLayoutBtnPlusContextRImageDrawableIconPlus = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnPlus.getContext(), (makeBtnsDisabledBoolean0 ? R.drawable.ic_plus_disabled : R.drawable.ic_plus));
            ctxMakeBtnsDisabledGetDrawableViewPlusMinusLayoutBtnMinusContextRImageDrawableIcMinusDisabledCtxGetDrawableViewPlusMinusLayoutBtnMinusContextRImageDrawableIconMinus = ((makeBtnsDisabledBoolean0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnMinus.getContext(), R.drawable.ic_minus_disabled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnMinus.getContext(), R.drawable.ic_minus)));
        }
        // Example: with makeBtnsDisabled true and a non-null scheme, 0x200 is set, so
        // getButtonDisabledColor is read and getButtonColor is skipped. The color left at 0 is the
        // one that goes unused.
        if ((dirtyFlags & 0x300L) != 0) {

            if ((dirtyFlags & 0x100L) != 0) {

                if (colorScheme != null) {
                    // read colorScheme.getButtonColor()
                    colorSchemeButtonColorColorScheme = colorScheme.getButtonColor();
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {

                if (colorScheme != null) {
                    // read colorScheme.getButtonDisabledColor()
                    colorSchemeButtonDisabledColorColorScheme = colorScheme.getButtonDisabledColor();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Uses the same choice as above, so a scheme change recolors both buttons in their
            // current state. With a null scheme both candidates are 0.
            mBindingComponent.getBindingAdapters().setButtonIconTint(this.btnMinus, (makeBtnsDisabledBoolean0 ? colorSchemeButtonDisabledColorColorScheme : colorSchemeButtonColorColorScheme));
            mBindingComponent.getBindingAdapters().setButtonIconTint(this.btnPlus, (makeBtnsDisabledBoolean0 ? colorSchemeButtonDisabledColorColorScheme : colorSchemeButtonColorColorScheme));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnMinus.setIcon(ctxMakeBtnsDisabledGetDrawableViewPlusMinusLayoutBtnMinusContextRImageDrawableIcMinusDisabledCtxGetDrawableViewPlusMinusLayoutBtnMinusContextRImageDrawableIconMinus);
            this.btnPlus.setIcon(ctxMakeBtnsDisabledGetDrawableViewPlusMinusLayoutBtnPlusContextRImageDrawableIcPlusDisabledCtxGetDrawableViewPlusMinusLayoutBtnPlusContextRImageDrawableIconPlus);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeBackgroundColorColorSchemeBackgroundColor));
            this.textView.setTextColor(colorSchemeTextColorColorSchemeTextColor);
        }
        // Example: setQuantity(3) sets flags to 0x4, so the label gets "3" through
        // TextViewBindingAdapter.setText and nothing else is touched.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, quantityJavaLangStringValueOfUnboxQuantity);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (61 == variableId) {
            setMakeBtnsDisabled((Boolean) variable);
        }
        else if (82 == variableId) {
            setQuantity((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 appears in every base mask.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    /**
     * @param colorScheme The colorScheme to set.
     */
    @Override
    public void setColorScheme(@androidx.annotation.Nullable ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            // Besides the colors, this bit also triggers the button background recompute through
            // mask 0xb.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
