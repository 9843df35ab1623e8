/*
 * Binds a coupon-code panel to three inputs: an expanded flag, a color scheme and an error text.
 * Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and touches only the views whose
 * inputs changed. The 0x8 bit set by invalidateAll is part of every mask, so a full invalidate
 * refreshes every view. The adapters reached through mBindingComponent apply backgrounds, tints,
 * expansion and images, so a ViewBinder component must be present.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.koin.ViewBinder;

import com.makane.pizzasqrd.R;

public class CouponCodeBinding extends CouponBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title container's view id to slot 8 of the bindings array, so mapBindings finds
     * that view by id; the other slots are found through layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 8);
    }
    // dirty flag bits: 0x1 isExpanded, 0x2 colorScheme, 0x4 error, 0x8 rebind everything
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    private final AppCompatImageView mboundView2;

    public CouponCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the nine views of the layout into an array whose indexes must match the casts
        // passed to the super constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CouponCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Fails at construction when no ViewBinder component was supplied, rather than later when
        // executeBindings calls getBindingAdapters.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        // Clears the tags that mapBindings read to locate each view.
        this.couponCodeEditText.setTag(null);
        this.couponCodeTxt.setTag(null);
        this.divider.setTag(null);
        this.layoutExpandable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleTxt.setTag(null);
        this.txtError.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which every mask in
                // executeBindings contains.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matched here is the same one its setter passes to notifyPropertyChanged; an
        // unknown id returns false and leaves the binding untouched.
        if (15 == variableId) {
            setColorScheme((app.theme.ColorScheme) variable);
        }
        else if (27 == variableId) {
            setError((String) variable);
        }
        else if (49 == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setError(String Error) {
        this.mError = Error;
        synchronized(this) {
            // Only the 0x4 bit is set, so the next pass refreshes the error text and its
            // visibility and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
    @Override
    public void setIsExpanded(Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }
    @Override
    public void setColorScheme(app.theme.ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Boolean isExpanded = mIsExpanded;
        app.theme.ColorScheme colorScheme = mColorScheme;
        java.lang.String error = mError;
        // 0x9 is the expanded bit plus the full-rebind bit.
        long isExpandedDirty = dirtyFlags & 0x9L;
        boolean isExpanded1;
        Drawable mboundView2Drawable;

        if (isExpandedDirty != 0L) {
            // A null flag unboxes to false, so an unset state shows the collapsed arrow.
            isExpanded1 = ViewDataBinding.safeUnbox(isExpanded);
            if (isExpandedDirty != 0L) {
                dirtyFlags |= isExpanded1 ? 0x80L : 0x40L;
            }
            // Example: isExpanded true picks ic_arrow_up, while false or null picks ic_arrow_down.
            mboundView2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), isExpanded1 ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        } else {
            mboundView2Drawable = null;
            isExpanded1 = false;
        }
        int colorSchemeGetPrimaryColor0;
        int colorSchemeGetAccentColor;
        int colorSchemeGetSecondaryTextColor;
        int colorSchemeGetLightestTextColor0;
        int colorSchemeGetLightestBackgroundColor0;
        int colorSchemeGetSecondaryAccentColor;
        // 0xa is the scheme bit plus full rebind; with a null scheme all six colors fall back to
        // 0, which is fully transparent.
        if ((dirtyFlags & 0xaL) != 0L && colorScheme != null) {
            colorSchemeGetPrimaryColor0 = colorScheme.getPrimaryColor();
            colorSchemeGetAccentColor = colorScheme.getAccentColor();
            colorSchemeGetLightestTextColor0 = colorScheme.getLightestTextColor();
            colorSchemeGetLightestBackgroundColor0 = colorScheme.getLightestBackgroundColor();
            colorSchemeGetSecondaryAccentColor = colorScheme.getSecondaryAccentColor();
            colorSchemeGetSecondaryTextColor = colorScheme.getSecondaryTextColor();
        } else {
            colorSchemeGetPrimaryColor0 = 0;
            colorSchemeGetSecondaryTextColor = 0;
            colorSchemeGetLightestBackgroundColor0 = 0;
            colorSchemeGetSecondaryAccentColor = 0;
            colorSchemeGetAccentColor = 0;
            colorSchemeGetLightestTextColor0 = 0;
        }
        long errorDirty = dirtyFlags & 0xcL;
        int txtErrorViewVISIBLEViewGONE;
        if (errorDirty != 0L) {
            // Only null hides the error; an empty string still counts as an error and makes
            // txtError VISIBLE.
            boolean hasError = error != null;
            if (errorDirty != 0L) {
                dirtyFlags |= hasError ? 0x20L : 0x10L;
            }
            txtErrorViewVISIBLEViewGONE = hasError ? View.VISIBLE : View.GONE;
        } else {
            txtErrorViewVISIBLEViewGONE = 0;
        }

        if ((0xaL & dirtyFlags) != 0L) {
            // The lightest text color and a radius of 10 give the edit field its rounded fill; the
            // secondary text color serves both the divider and the outer outline.
            mBindingComponent.getBindingAdapters().setRoundedBackground(this.couponCodeEditText, colorSchemeGetLightestTextColor0, 10.0F);
            this.couponCodeTxt.setTextColor(colorSchemeGetPrimaryColor0);
            this.divider.setBackground(new ColorDrawable(colorSchemeGetSecondaryTextColor));
            mBindingComponent.getBindingAdapters().setOutlinedBackground(this.mboundView0, colorSchemeGetLightestBackgroundColor0, colorSchemeGetSecondaryTextColor, 10.0F);
            mBindingComponent.getBindingAdapters().setImageColorFilter(this.mboundView2, colorSchemeGetSecondaryAccentColor);
            this.titleTxt.setTextColor(colorSchemeGetPrimaryColor0);
            this.txtError.setTextColor(colorSchemeGetAccentColor);
        }
        if ((0x9L & dirtyFlags) != 0L) {
            // The expandable section and the arrow image are updated under the same mask, so their
            // states stay in step.
            mBindingComponent.getBindingAdapters().setExpanded(this.layoutExpandable, isExpanded1);
            mBindingComponent.getBindingAdapters().loadImage(this.mboundView2, mboundView2Drawable, 0.0F, 0.0F, 0, false, 0.0F, null, null);
        }
        // Text and visibility are set in the same step from one error value, under the error bit
        // plus full rebind.
        if ((dirtyFlags & 0xcL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtError, error);
            this.txtError.setVisibility(txtErrorViewVISIBLEViewGONE);
        }
    }
}
