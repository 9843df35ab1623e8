/*
 * Binds a currency row, made of a radio button, a label, a divider and the root background, from
 * three variables. Each setter stores its value, sets its dirty bit under the monitor (1 for the
 * scheme, 2 for the currency info, 4 for the separator flag) and requests a rebind. invalidateAll
 * sets bit 8, which every block in executeBindings also accepts. executeBindings snapshots and
 * clears the bits, then updates only the views whose inputs changed.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.koin.ViewBinder;
import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.store.models.CurrencyInfo;
import app.theme.ColorScheme;

public class CurrencyItemBinding extends BaseCurrencyItemBinding {

    /**
     * Both are null, so mapBindings finds the four views by their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CurrencyItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CurrencyItemBinding(DataBindingComponent bindingComponent,View root, Object[] bindings) {
        super(bindingComponent,root, 0
                , (RadioButton) bindings[2]
                , (android.view.View) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );

        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.currencyRadioBtn.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txt.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The full-refresh bit 8 makes the first pass set the checked state, all colors and the
        // divider visibility.
        this.invalidateAll();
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ColorScheme colorScheme = this.mColorScheme;
        CurrencyInfo currencyInfo = this.mCurrencyInfo;
        Boolean hidePriceDetail = this.mHideSeparatorView;

        int btnTintColor = 0;
        int btnTintObscure = 0;
        int cardBgColor = 0;
        int dividerColor = 0;
        int txtTextColor = 0;

        long dirtyColor = dirtyFlags & 9L;
        // Mask 9 is the scheme bit 1 or the full bit 8. A null scheme leaves all five colors at 0,
        // and they are still applied.
        if (dirtyColor != 0L && colorScheme != null) {
            cardBgColor = colorScheme.getBackgroundColor();
            btnTintObscure = colorScheme.getTextColor();
            btnTintColor = colorScheme.getPrimaryColor();
            dividerColor = colorScheme.getDividerColor();
            txtTextColor = colorScheme.getSecondaryColor();
        }

        boolean isSelected = false;
        // Mask 0xa is the currency bit 2 or the full bit 8. A null CurrencyInfo and a null
        // isSelected both unbox to false, which leaves the button unchecked.
        long dirtyItem = dirtyFlags & 0xaL;
        if (dirtyItem != 0L) {
            isSelected = safeUnbox(currencyInfo != null ? currencyInfo.isSelected() : null);
        }

        boolean hidePriceView = false;
        int dividerVisibility = 0;

        // Mask 0xc is the separator bit 4 or the full bit 8. A null flag unboxes to false.
        long dirtyHidePrice = dirtyFlags & 0xcL;
        if (dirtyHidePrice != 0L) {
            hidePriceView = safeUnbox(hidePriceDetail);

            if (dirtyHidePrice != 0L) {
                dirtyFlags |= hidePriceView
                        ? 0x20L
                        : 0x10L;
            }

            // True hides the divider with INVISIBLE, so it still takes up space. False gives 0,
            // which is VISIBLE.
            dividerVisibility = hidePriceView ? View.INVISIBLE : 0;
        }

        if (dirtyItem != 0L) {
            // This only runs when the currency bit or the full bit was set, so a scheme change
            // alone keeps the checked state as it is.
            CompoundButtonBindingAdapter.setChecked(currencyRadioBtn, isSelected);
        }

        if (dirtyColor != 0L) {
            // The adapter receives the secondary color first and the primary color second. The
            // label takes the text color and the root the background color.
            mBindingComponent.getBindingAdapters().setRadioButtonTint(currencyRadioBtn, txtTextColor,btnTintColor);
            divider.setBackground(new ColorDrawable(dividerColor));
            mboundView0.setBackground(new ColorDrawable(cardBgColor));
            txt.setTextColor(btnTintObscure);
        }

        if (dirtyHidePrice != 0L) {
            divider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so the flags alone decide.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 18 and 37 map to the scheme, currency and separator setters. Any other id
        // returns false.
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (18 == variableId) {
            setCurrencyInfo((com.elnevik.storefrontapp.data.store.models.CurrencyInfo) variable);
        }
        else if (37 == variableId) {
            setHideSeparatorView((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 8 drops any partial bits, since the full bit already selects every block.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setCurrencyInfo(com.elnevik.storefrontapp.data.store.models.CurrencyInfo CurrencyInfo) {
        // The value is stored before bit 2 is set, so the scheduled pass reads the new item.
        this.mCurrencyInfo = CurrencyInfo;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
    @Override
    public void setHideSeparatorView(java.lang.Boolean hideSeparatorView) {
        // Sets bit 4, which only drives the divider's visibility.
        this.mHideSeparatorView = hideSeparatorView;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

}
