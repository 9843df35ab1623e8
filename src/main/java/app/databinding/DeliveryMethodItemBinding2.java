/*
 * Binds one delivery-method choice to a single text view, showing its display name with text, fill
 * and border colors that depend on whether the item is selected. The item and color-scheme setters
 * each set a dirty bit and request a rebind. executeBindings first reads isSelected, then records
 * in local bits which branch applies. It then calls only the color getters that branch needs, and
 * finally sets text color, an outlined background and the text. The store-type setter only stores
 * its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface;
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class DeliveryMethodItemBinding2 extends DeliveryMethodItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 is the item, 0x4 the color scheme and 0x8 a full rebind. Bits 0x10 to 0x200 are set
     * only on the local copy inside executeBindings, to pick which colors to read.
     */
    private long mDirtyFlags = -1L;

    public DeliveryMethodItemBinding2(DataBindingComponent bindingComponent, View root) {
        // One slot: the root text view, which the superclass holds as txtDeliveryMethod.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DeliveryMethodItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[0]
        );
        // ViewBinder must be present because setOutlinedBackground is reached through
        // mBindingComponent.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.txtDeliveryMethod.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 59 and 110 select the setter. Unknown ids return false, and a value of the wrong
        // type throws on the cast.
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (59 == variableId) {
            setItem((DeliveryMethodInterface) variable);
        }
        else if (110 == variableId) {
            setStoreType((EnumStoreMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of masks 0xd and 0x9, so one full pass rebinds both the colors and the
            // text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd only. Colors depend on the selection state, so a scheme
            // change reruns the selection logic but not the display-name text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setItem(DeliveryMethodInterface item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 falls in both 0xd and 0x9: a new item changes both the colors and the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public void setStoreType(EnumStoreMode StoreType) {
        // Sets no dirty bit and requests no rebind, so calling it alone never triggers
        // executeBindings.
        this.mStoreType = StoreType;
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
            // Snapshot and clear under the lock, so a setter running during binding leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryMethodInterface item = mItem;
        ColorScheme colorScheme = mColorScheme;

        String itemDisplayName = null;
        boolean itemIsSelected = false;
        int colorSchemeSecondaryTextColor = 0;
        int colorSchemeUnselectedTextColor = 0;
        int colorSchemeUnselectedBackgroundColor = 0;
        int colorSchemeBorderColor = 0;
        int colorSchemeSelectedTextColor = 0;
        int itemIsSelectedBackgroundColor = 0;
        int itemIsSelectedBorderColor = 0;
        int itemIsSelectedTextColor = 0;

        // Mask 0xd is item, color scheme or full rebind. A null item leaves isSelected false and
        // takes the unselected colors.
        if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
            // Selected sets 0x20, 0x80 and 0x200; unselected sets 0x10, 0x40 and 0x100. Each bit
            // later gates exactly one color getter.
            if((dirtyFlags & 0xdL) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // The name is read only for item or full changes (0x9), not for a scheme change.
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                }
            }
        }
        // 0x3f0 covers all six local bits, and this block runs only when the 0xd block above set
        // some of them. Only getters for the current state are called.
        if ((dirtyFlags & 0x3f0L) != 0) {
            // 0xa0 is 0x20 or 0x80, the two selected-branch bits. Both choose secondaryTextColor,
            // for the fill and for the border.
            if ((dirtyFlags & 0xa0L) != 0) {
                if (colorScheme != null) {
                    // read colorScheme.secondaryTextColor
                    colorSchemeSecondaryTextColor = colorScheme.getSecondaryTextColor();
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (colorScheme != null) {
                    // read colorScheme.unselectedTextColor
                    colorSchemeUnselectedTextColor = colorScheme.getUnselectedTextColor();
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (colorScheme != null) {
                    // read colorScheme.unselectedBackgroundColor
                    colorSchemeUnselectedBackgroundColor = colorScheme.getUnselectedBackgroundColor();
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (colorScheme != null) {
                    // read colorScheme.borderColor
                    colorSchemeBorderColor = colorScheme.getBorderColor();
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (colorScheme != null) {
                    // read colorScheme.selectedTextColor
                    colorSchemeSelectedTextColor = colorScheme.getSelectedTextColor();
                }
            }
        }
        // Example: selected gives fill = secondaryTextColor, border = secondaryTextColor and text
        // = selectedTextColor. Unselected gives unselectedBackgroundColor, borderColor and
        // unselectedTextColor. A null scheme makes each of them 0.
        if ((dirtyFlags & 0xdL) != 0) {
                // read item.isSelected ? colorScheme.secondaryTextColor : colorScheme.unselectedBackgroundColor
                itemIsSelectedBackgroundColor = ((itemIsSelected) ? (colorSchemeSecondaryTextColor) : (colorSchemeUnselectedBackgroundColor));
                // read item.isSelected ? colorScheme.secondaryTextColor : colorScheme.borderColor
                itemIsSelectedBorderColor = ((itemIsSelected) ? (colorSchemeSecondaryTextColor) : (colorSchemeBorderColor));
                // read item.isSelected ? colorScheme.selectedTextColor : colorScheme.unselectedTextColor
                itemIsSelectedTextColor = ((itemIsSelected) ? (colorSchemeSelectedTextColor) : (colorSchemeUnselectedTextColor));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.txtDeliveryMethod.setTextColor(itemIsSelectedTextColor);
            // The outlined background gets the chosen fill and border colors and a fixed 10f
            // radius.
            this.mBindingComponent.getBindingAdapters().setOutlinedBackground(this.txtDeliveryMethod, itemIsSelectedBackgroundColor, itemIsSelectedBorderColor, 10f);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs for bits 0x1 or 0x8. A null item gives null text.
            TextViewBindingAdapter.setText(this.txtDeliveryMethod, itemDisplayName);
        }
    }
}
