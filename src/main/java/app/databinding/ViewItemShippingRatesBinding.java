/*
 * Binds one shipping-rate row: a radio button labelled with the title, a description, a formatted
 * price and a divider, all colored from a color scheme. Setters record changes as bits: 0x1
 * isFree, 0x2 colorScheme, 0x4 title, 0x8 description, 0x10 currency, 0x20 price and 0x40 full
 * refresh. Each setter then requests a rebind. executeBindings takes and clears the bits under the
 * lock, computes only the values whose inputs changed and writes them to the views, hiding the
 * price for free rates.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;
import com.makane.pizzasqrd.R;

public class ViewItemShippingRatesBinding extends ShippingRateItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public ViewItemShippingRatesBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills five slots: the root at 0 and the four row views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemShippingRatesBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // The binding component must be non-null, because setRadioButtonTint is reached through
        // mBindingComponent.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radio.setTag(null);
        this.txtDesc.setTag(null);
        this.txtPrice.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 satisfies every mask tested in executeBindings, so one assignment forces a
                // complete bind.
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
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (17 == variableId) {
            setCurrency((String) variable);
        }
        else if (24 == variableId) {
            setDescription((String) variable);
        }
        else if (51 == variableId) {
            setIsFree((Boolean) variable);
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
    public void setIsFree(final Boolean IsFree) {
        this.mIsFree = IsFree;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }
    @Override
    public void setTitle(final String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }
    @Override
    public void setDescription(final String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
    @Override
    public void setCurrency(final String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public void setPrice(final String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }
    @Override
    public void setColorScheme(final ColorScheme ColorScheme) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean isFree = mIsFree;
        final ColorScheme colorScheme = mColorScheme;
        final String title = mTitle;
        final String description = mDescription;
        final String currency = mCurrency;
        final String price = mPrice;
        int txtPriceVisibility;
        if ((dirtyFlags & 0x41L) != 0) {
            // safeUnbox turns a null isFree into false, so a row whose free flag was never set
            // still shows its price.
            boolean isFreeValue = ViewDataBinding.safeUnbox(isFree);
            // Bits 0x100 and 0x80 only record which branch was taken; nothing later in this method
            // tests them.
            dirtyFlags |= isFreeValue ? 0x100L : 0x80L;
            // free shipping rates hide the price
            if (isFreeValue) {
                txtPriceVisibility = View.GONE;
            } else {
                txtPriceVisibility = View.VISIBLE;
            }
        } else {
            // This 0 is never applied, because visibility is updated only under mask 0x41.
            txtPriceVisibility = 0;
        }
        int accentColor;
        int secondaryTextColor;
        int dividerColor;
        int borderColor;
        // Without a scheme all four colors are 0, and they are still written to the views whenever
        // the scheme bit is set.
        if ((dirtyFlags & 0x42L) != 0 && colorScheme != null) {
            accentColor = colorScheme.getAccentColor();
            secondaryTextColor = colorScheme.getSecondaryTextColor();
            dividerColor = colorScheme.getDividerColor();
            borderColor = colorScheme.getBorderColor();
        } else {
            accentColor = 0;
            borderColor = 0;
            secondaryTextColor = 0;
            dividerColor = 0;
        }
        // Rebuilt when the price, currency or full-refresh bit is set, so a currency change alone
        // refreshes the text. The string resource's format receives the price as its first
        // argument and the currency as its second.
        String priceText = (dirtyFlags & 0x70L) != 0
                ? this.txtPrice.getResources().getString(R.string.custom_fields_shipping_holder, price, currency) : null;
        if ((dirtyFlags & 0x42L) != 0) {
            this.divider.setBackground(new ColorDrawable(dividerColor));
            // The radio's tint takes the border color and the accent color, and the price text
            // shares that accent color.
            this.mBindingComponent.getBindingAdapters().setRadioButtonTint(this.radio, borderColor, accentColor);
            this.txtDesc.setTextColor(secondaryTextColor);
            this.txtPrice.setTextColor(accentColor);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.radio, title);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.txtDesc, description);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.txtPrice, priceText);
        }
        // Applied after the text is set; free rates still get their price text written, but the
        // view is set to GONE.
        if ((dirtyFlags & 0x41L) != 0) {
            this.txtPrice.setVisibility(txtPriceVisibility);
        }
    }
}
