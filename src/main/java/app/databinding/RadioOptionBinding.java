/*
 * Binds a selectable option row to a color scheme, a title, a price, a currency and a flag that
 * hides the price. The row is a radio button that carries the title, plus a price label. The
 * setters for these five values store the value, set a bit (0x2 scheme, 0x4 all-free, 0x8 title,
 * 0x10 currency, 0x20 price) and request a rebind, while invalidateAll uses 0x40. executeBindings
 * snapshots and clears the bits and updates only the views whose inputs changed. The radio tint
 * goes through the supplied component's adapters.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class RadioOptionBinding extends RadioCustomFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; the three slots come from the layout's bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RadioOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root container, the radio button and the price text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RadioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton)bindings[1]
            , (com.google.android.material.textview.MaterialTextView)bindings[2]
        );
        // Fails early without a binding component, because the radio tint in executeBindings goes
        // through its adapters.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radio.setTag(null);
        this.txtPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids handled: 6 all-free, 15 scheme, 17 currency, 56 selected, 78 price, 111 title. Any
        // other id returns false.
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings, so the next pass rewrites all
            // views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setColorScheme(@Nullable ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setAllOptionsFree(@Nullable Boolean allOptionsFree) {
        this.mAllOptionsFree = allOptionsFree;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(@Nullable Boolean isSelected) {
        this.mIsSelected = isSelected;
    }

    @Override
    public void setCurrency(@Nullable String currency) {
        this.mCurrency = currency;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable String price) {
        this.mPrice = price;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // colorScheme
        ColorScheme colorScheme = mColorScheme;
        int colorSchemeBackgroundColor = 0;
        int colorSchemeAccentColor = 0;
        int colorSchemeRadioTint = 0;
        java.lang.String customFieldsPriceHolderPriceCurrency = null;
        // allOptionsFree
        Boolean allOptionsFree = mAllOptionsFree;
        int allOptionsFreeViewGONEViewVISIBLE = 0;
        // title
        String title = mTitle;
        // currency
        String currency = mCurrency;
        // price
        String price = mPrice;

        // With a null scheme all three colors stay 0.
        if ((dirtyFlags & 0x42L) != 0) {
            if(colorScheme != null) {
                // read colorScheme.getBackgroundColor()
                colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                // read colorScheme.getAccentColor()
                colorSchemeAccentColor = colorScheme.getAccentColor();
                // read colorScheme.getRadioTint()
                colorSchemeRadioTint = colorScheme.getRadioTint();
            }
        }
        // Example: allOptionsFree TRUE hides txtPrice (GONE). FALSE or null shows it (VISIBLE),
        // because safeUnbox(null) is false.
        if ((dirtyFlags & 0x44L) != 0) {
            // read allOptionsFree
            allOptionsFreeViewGONEViewVISIBLE = safeUnbox(allOptionsFree) ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x44L) != 0) {
                if(safeUnbox(allOptionsFree)) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The price text needs both strings, so mask 0x70 fires when either the price or the
        // currency changes, or on a full rebind. Both are passed to the string resource as format
        // arguments, price first.
        if ((dirtyFlags & 0x70L) != 0) {
            // read @string/custom_fields_price_holder with price and currency
            customFieldsPriceHolderPriceCurrency = txtPrice.getResources().getString(R.string.custom_fields_price_holder, price, currency);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // A new ColorDrawable is built on each scheme change.
            this.mboundView0.setBackground(new ColorDrawable(colorSchemeBackgroundColor));
            // The radio tint uses both the scheme's radio-tint and accent colors, and the price
            // text reuses the accent color.
            this.mBindingComponent.getBindingAdapters().setRadioButtonTint(this.radio, colorSchemeRadioTint, colorSchemeAccentColor);
            this.txtPrice.setTextColor(colorSchemeAccentColor);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The title is set as the radio button's own text; the row has no separate title view.
            TextViewBindingAdapter.setText(this.radio, title);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.txtPrice, customFieldsPriceHolderPriceCurrency);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.txtPrice.setVisibility(allOptionsFreeViewGONEViewVISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
