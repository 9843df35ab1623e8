/*
 * Shows one variant option value in a text view, styled and colored by whether the value is
 * selected or enabled. The setters contribute bits 0x1 (available values), 0x2 (color scheme) and
 * 0x4 (full refresh). executeBindings adds derived bits from 0x8 to 0x400 to record which of
 * selected, unselected, enabled and disabled applies, then reads only the colors that case needs.
 * Text and style are reapplied only when the value changes, while the color also follows the
 * scheme.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;
import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.product.models.variantsUI.AvailableValues;

public class ViewVariantItemBinding extends VariantBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ViewVariantItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // One slot: the title view is the root itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewVariantItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[0]
        );
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.titleTV.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks executeBindings tests, 0x7 and 0x5.
                mDirtyFlags = 0x4L;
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
        if (8 == variableId) {
            setAvailableValues((AvailableValues) variable);
        }
        else if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailableValues(final AvailableValues AvailableValues) {
        this.mAvailableValues = AvailableValues;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
        final AvailableValues availableValues = mAvailableValues;
        String availableValuesValue = null;
        final ColorScheme colorScheme = mColorScheme;
        boolean availableValuesSelected;
        if ((dirtyFlags & 0x7L) != 0) {
            // The text is read only when the value or full-refresh bit is set; after a scheme-only
            // change it stays null and is not applied.
            if ((dirtyFlags & 0x5L) != 0 && availableValues != null) {
                availableValuesValue = availableValues.getValue();
            }
            if (availableValues != null) {
                availableValuesSelected = availableValues.isSelected();
            } else {
                availableValuesSelected = false;
            }
            // 0x10 marks selected and 0x8 unselected, recorded only when the value changed,
            // because 0x8 later decides whether an unselected text style is computed.
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= availableValuesSelected ? 0x10L : 0x8L;
            }
            // 0x400 reads the selected color, 0x200 the enabled state
            dirtyFlags |= availableValuesSelected ? 0x400L : 0x200L;
        } else {
            availableValuesSelected = false;
        }
        int selectedTextColor = (dirtyFlags & 0x400L) != 0 && colorScheme != null ? colorScheme.getSelectedTextColor() : 0;
        boolean availableValuesEnabled;
        int textStyle;
        // The enabled state matters only for an unselected item, either for its style (0x8) or for
        // its color (0x200).
        if ((dirtyFlags & 0x208L) != 0) {
            if (availableValues != null) {
                availableValuesEnabled = availableValues.isEnabled();
            } else {
                availableValuesEnabled = false;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // Bits 0x40 and 0x20 record the branch only; nothing later tests them.
                dirtyFlags |= availableValuesEnabled ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= availableValuesEnabled ? 0x100L : 0x80L;
            }
            // An unselected value gets style 2 when enabled and 3 when disabled; the style stays 0
            // when only the scheme changed.
            textStyle = (dirtyFlags & 0x8L) != 0 ? (availableValuesEnabled ? 2 : 3) : 0;
        } else {
            availableValuesEnabled = false;
            textStyle = 0;
        }
        // A selected value overrides the style with 1, and with the value bits clear the style is
        // 0 and not applied. Example: selected false and enabled true set bits 0x8, 0x40, 0x200
        // and 0x100, giving style 2 and the enabled text color.
        if ((dirtyFlags & 0x5L) != 0) {
            if (availableValuesSelected) {
                textStyle = 1;
            }
        } else {
            textStyle = 0;
        }
        int disabledTextColor;
        int enabledTextColor;
        // Only the color matching the enabled state is read from the scheme; the other stays 0.
        if ((dirtyFlags & 0x180L) != 0) {
            disabledTextColor = (dirtyFlags & 0x80L) != 0 && colorScheme != null ? colorScheme.getDisabledTextColor() : 0;
            enabledTextColor = (dirtyFlags & 0x100L) != 0 && colorScheme != null ? colorScheme.getEnabledTextColor() : 0;
        } else {
            enabledTextColor = 0;
            disabledTextColor = 0;
        }
        int unselectedTextColor;
        if ((dirtyFlags & 0x200L) != 0) {
            unselectedTextColor = availableValuesEnabled ? enabledTextColor : disabledTextColor;
        } else {
            unselectedTextColor = 0;
        }
        // Selected uses the selected color, unselected uses the enabled or disabled one, and with
        // no scheme every choice is 0.
        int textColor = (dirtyFlags & 0x7L) != 0 ? (availableValuesSelected ? selectedTextColor : unselectedTextColor) : 0;
        if ((dirtyFlags & 0x5L) != 0) {
            this.mBindingComponent.getBindingAdapters().setLabelStyle(this.titleTV, textStyle);
            TextViewBindingAdapter.setText(this.titleTV, availableValuesValue);
        }
        // The color is applied on scheme-only changes too, unlike the text and style above.
        if ((dirtyFlags & 0x7L) != 0) {
            this.titleTV.setTextColor(textColor);
        }
    }
}
