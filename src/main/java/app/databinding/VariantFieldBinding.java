/*
 * Binds a variant field row to three variables: a required-text string, a ColorScheme and a
 * VariantValues item whose key becomes the field name. Each setter sets one bit in mDirtyFlags
 * (0x1 text, 0x2 scheme, 0x4 item), and invalidateAll sets 0x8. executeBindings checks each group
 * with its own mask, so a change touches only its own views. The list view is only captured, never
 * bound, and no binding adapters are called.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.product.models.variantsUI.VariantValues;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.theme.ColorScheme;

public class VariantFieldBinding extends BaseVariantFieldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the list's view id to slot 3 so mapBindings captures it, even though the view has no
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VariantFieldBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the field name, 2 the required label and 3 the list found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VariantFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Only tagged views have their tags cleared. The list in slot 3 was found by id, not by
        // tag, so it is left alone.
        this.txtFieldName.setTag(null);
        this.txtRequired.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // There is no component check before this call, because executeBindings never uses the
        // binding component's adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit 0x8 is part of all three masks (0xc, 0xa and 0x9), so the first
                // pass writes every view.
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
        // Ids 15, 59 and 84 map to the scheme, item and required text. Anything else returns
        // false, and a value of the wrong type throws ClassCastException.
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (59 == variableId) {
            setItem((VariantValues) variable);
        }
        else if (84 == variableId) {
            setRequiredText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequiredText(String RequiredText) {
        this.mRequiredText = RequiredText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }
    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
    @Override
    public void setItem(VariantValues Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 reaches only the field-name text. For example, with flags at 0x4, 0x4 & 0xc
            // is nonzero, but 0x4 & 0xa and 0x4 & 0x9 are both zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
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
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // requiredText
        String requiredText = mRequiredText;
        // colorScheme
        ColorScheme colorScheme = mColorScheme;
        // item
        VariantValues item = mItem;
        // These stay null or 0 when item or colorScheme is null, and those defaults are what the
        // views receive.
        java.lang.String itemKey = null;
        int colorSchemeBackgroundColor = 0;
        int colorSchemeTextColor = 0;
        int colorSchemeSecondaryColor = 0;

        if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read item.key
                    itemKey = item.getKey();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (colorScheme != null) {
                    // read colorScheme.backgroundColor
                    colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                    // read colorScheme.textColor
                    colorSchemeTextColor = colorScheme.getTextColor();
                    // read colorScheme.secondaryColor
                    colorSchemeSecondaryColor = colorScheme.getSecondaryColor();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Background, field-name color and required-label color change together whenever the
            // scheme or refresh bit is set.
            this.mboundView0.setBackground(new ColorDrawable(colorSchemeBackgroundColor));
            {
                this.txtFieldName.setTextColor(colorSchemeTextColor);
            }
            {
                this.txtRequired.setTextColor(colorSchemeSecondaryColor);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null item leaves itemKey null, and that null is passed to the text adapter for the
            // field name.
            TextViewBindingAdapter.setText(this.txtFieldName, itemKey);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The 0x9 mask combines the required-text bit and the refresh bit, so the label text
            // updates independently of colors and item.
            TextViewBindingAdapter.setText(this.txtRequired, requiredText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requiredText
        flag 1 (0x2L): colorScheme
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
