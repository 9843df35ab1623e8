/*
 * Binds one selectable product option row: a radio button, a title, and a price text built from
 * price and currency strings, all colored from a scheme. Setters store a value, set a dirty bit
 * under the lock and request a rebind. executeBindings takes and clears the bits and updates only
 * the views they affect. The bits are 0x1 selection, 0x2 scheme, 0x4 all-options-free flag, 0x8
 * title, 0x10 currency, 0x20 price and 0x40 full rebind.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.koin.ViewBinder;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;
import app.theme.ColorScheme;

public class ViewProductCustomOptionBinding extends RadioOptionBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 0x40 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask below, so a full rebind refreshes selection, colors,
                // price, visibility and title.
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
        boolean variableSet = true;
        if (6 == variableId) {
            setAllOptionsFree((Boolean) variable);
        }
        else if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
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
    public void setColorScheme(@androidx.annotation.Nullable ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@androidx.annotation.Nullable String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPrice(@androidx.annotation.Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;
        ColorScheme colorScheme = mColorScheme;
        Boolean allOptionsFree = mAllOptionsFree;
        String title = mTitle;
        String currency = mCurrency;
        String price = mPrice;
        // A null selection unboxes to false and unchecks the radio; the value is used only when
        // 0x1 or 0x40 is set.
        boolean selected = (dirtyFlags & 0x41L) != 0 ? ViewDataBinding.safeUnbox(isSelected) : false;

        int backgroundColor;
        int radioOptionButtonTintColorInt;
        int textColor;
        int txtPriceTextColorStateListColorInt;
        // The primary color drives both the price text and the second tint argument for the radio,
        // while the border color is the first; a null scheme makes all four colors 0.
        if ((dirtyFlags & 0x42L) != 0 && colorScheme != null) {
            backgroundColor = colorScheme.getBackgroundColor();
            textColor = colorScheme.getTextColor();
            txtPriceTextColorStateListColorInt = colorScheme.getPrimaryColor();
            radioOptionButtonTintColorInt = colorScheme.getBorderColor();
        } else {
            textColor = 0;
            radioOptionButtonTintColorInt = 0;
            txtPriceTextColorStateListColorInt = 0;
            backgroundColor = 0;
        }

        int txtPriceVisibilityGoneVisible;
        if ((dirtyFlags & 0x44L) != 0) {
            // A null flag counts as not free, so the price stays visible.
            boolean free = ViewDataBinding.safeUnbox(allOptionsFree);
            if ((dirtyFlags & 0x44L) != 0) {
                dirtyFlags |= free ? 0x100L : 0x80L;
            }
            // prices are hidden when every option is free
            txtPriceVisibilityGoneVisible = free ? View.GONE : View.VISIBLE;
        } else {
            txtPriceVisibilityGoneVisible = View.VISIBLE;
        }

        // Rebuilt when the currency, the price or a full rebind is pending. Example: setPrice
        // alone sets 0x20, the 0x70 mask matches, and the resource string is filled with the
        // current price and currency fields, so a currency that was never set is passed as null.
        String priceText = (dirtyFlags & 0x70L) != 0
                ? txtPrice.getResources().getString(R.string.custom_fields_price_holder, price, currency)
                : null;
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            mBindingComponent.getBindingAdapters().setRadioButtonTint(this.radioOption, radioOptionButtonTintColorInt,
                txtPriceTextColorStateListColorInt);
                this.txtPrice.setTextColor(txtPriceTextColorStateListColorInt);
                this.txtTitle.setTextColor(textColor);
        }
        if ((0x41L & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioOption, selected);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.txtPrice, priceText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.txtPrice.setVisibility(txtPriceVisibilityGoneVisible);
        }
        // The title text is touched only for a title change or a full rebind.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }

    public ViewProductCustomOptionBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root in 0, title in 1, price in 2 and radio in 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewProductCustomOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialRadioButton) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
        );
        // Fails early without a binding component, since executeBindings calls getBindingAdapters() on it to tint
        // the radio.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioOption.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void setIsSelected(@androidx.annotation.Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setAllOptionsFree(@androidx.annotation.Nullable Boolean AllOptionsFree) {
        this.mAllOptionsFree = AllOptionsFree;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
