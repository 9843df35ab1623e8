/*
 * Binds one selectable option row: the checkbox label shows the title, a price line is built from
 * price and currency, and colors come from the scheme. Setters mark their own bit and request a
 * rebind, and executeBindings reads and clears the bits under the lock, then updates only views
 * whose inputs changed; 0x40 forces everything. When allOptionsFree is true the price line is
 * hidden.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.koin.ViewBinder;

import com.makane.pizzasqrd.R;

public class OptionItemBinding extends CheckableItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-mapped views and no includes, all three views are found through layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag bits: 0x2 colorScheme, 0x4 allOptionsFree, 0x8 title, 0x10 currency,
    // 0x20 price, 0x40 rebind everything
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public OptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // executeBindings uses getBindingAdapters for the checkbox tint, so construction fails
        // early without a ViewBinder component.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPrice.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Ids not handled here return false; id 56 reaches setIsSelected like the others reach
        // their setters.
        boolean variableSet = true;
        if (6 == variableId) {
            setAllOptionsFree((Boolean) variable);
        }
        else if (15 == variableId) {
            setColorScheme((app.theme.ColorScheme) variable);
        }
        else if (17 == variableId) {
            setCurrency((String) variable);
        }
        else if (56 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (78 == variableId) {
            setPrice((String) variable);
        }
        else if (111 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllOptionsFree(Boolean AllOptionsFree) {
        this.mAllOptionsFree = AllOptionsFree;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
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
    public void setCurrency(String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public void setIsSelected(Boolean IsSelected) {
        // Only stores the value: no dirty bit is set, no change is announced and no rebind is
        // requested, and executeBindings never reads it, so no view here responds to it.
        this.mIsSelected = IsSelected;
    }
    @Override
    public void setPrice(String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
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
            // Taking and zeroing the flags in one locked step lets a setter that runs during this
            // pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String txtPriceResourcesGetStringCustomFieldsPriceHolder = null;
        app.theme.ColorScheme colorScheme = mColorScheme;
        java.lang.Boolean allOptionsFree1 = mAllOptionsFree;
        java.lang.String title = mTitle;
        java.lang.String currency = mCurrency;
        java.lang.String price = mPrice;
        int colorSchemeGetSurfaceColor0;
        int colorSchemeGetAccentColor;
        int colorSchemeGetDisabledColor;

        // 0x42 is the scheme bit plus full rebind; a null scheme gives 0 for every color, which is
        // transparent.
        if ((dirtyFlags & 0x42L) != 0L && colorScheme != null) {
            colorSchemeGetSurfaceColor0 = colorScheme.getSurfaceColor();
            colorSchemeGetAccentColor = colorScheme.getAccentColor();
            colorSchemeGetDisabledColor = colorScheme.getDisabledColor();
        } else {
            colorSchemeGetDisabledColor = 0;
            colorSchemeGetSurfaceColor0 = 0;
            colorSchemeGetAccentColor = 0;
        }
        long allOptionsFreeDirty = dirtyFlags & 0x44L;
        int allOptionsFreeViewGONEViewVISIBLE;
        if (allOptionsFreeDirty != 0L) {
            // A null flag unboxes to false, so the price stays VISIBLE until the flag is set true.
            boolean allOptionsFree = ViewDataBinding.safeUnbox(allOptionsFree1);
            if (allOptionsFreeDirty != 0L) {
                dirtyFlags |= allOptionsFree ? 0x100L : 0x80L;
            }
            // the price is hidden when every option is free
            allOptionsFreeViewGONEViewVISIBLE = allOptionsFree ? View.GONE : View.VISIBLE;
        } else {
            allOptionsFreeViewGONEViewVISIBLE = 0;
        }
        long titleDirty = dirtyFlags & 0x48L;
        // 0x70 covers currency, price and full rebind, so a change to either input rebuilds the
        // whole price text.
        long priceTextDirty = dirtyFlags & 0x70L;
        if (priceTextDirty != 0L) {
            // The string resource is formatted with price as the first argument and currency as
            // the second; null inputs are passed to the format as they are.
            txtPriceResourcesGetStringCustomFieldsPriceHolder = txtPrice.getResources().getString(R.string.custom_fields_price_holder, price, currency);
        }

        if (titleDirty != 0L) {
            // The checkbox's own text holds the title, so the row needs no separate title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, title);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            // The tint receives the disabled color and the accent color, and the price text shares
            // the accent color.
            mBindingComponent.getBindingAdapters().setCheckBoxTint(this.checkBox, colorSchemeGetDisabledColor, colorSchemeGetAccentColor);
            this.mboundView0.setBackground(new ColorDrawable(colorSchemeGetSurfaceColor0));
            this.txtPrice.setTextColor(colorSchemeGetAccentColor);
        }
        if (priceTextDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, txtPriceResourcesGetStringCustomFieldsPriceHolder);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            // Uses the same 0x44 mask the visibility was computed under, so the fallback value of
            // 0 is never applied.
            this.txtPrice.setVisibility(allOptionsFreeViewGONEViewVISIBLE);
        }
    }
}
