/*
 * Colors a working-hour row, made of a day label, an hours label and a ConstraintLayout root, from
 * one ColorScheme. setColorScheme sets dirty bit 0x1 and requests a rebind. executeBindings then
 * reads the text, secondary-text and background colors and applies all three in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public class WorkingHourListItemBinding extends CountdownBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WorkingHourListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * No binding component is checked here, because executeBindings makes no calls through
     * mBindingComponent.
     */
    private WorkingHourListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.day.setTag(null);
        this.hours.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all. Mask 0x3 below covers both it and the scheme bit,
                // so either one reapplies every color.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The scheme is the only variable, so any other id returns false.
            if (15 == variableId) {
                setColorScheme((ColorScheme) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset under the lock, so a setColorScheme call made during the
            // pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme ColorScheme = mColorScheme;
        int colorSchemeOnSurface = 0;
        int colorSchemeOnSurface1 = 0;
        int colorSchemeSurface = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null scheme leaves all three colors at 0, and they are applied anyway.
            if (ColorScheme != null) {
                colorSchemeOnSurface = ColorScheme.getBackgroundColor();
                colorSchemeOnSurface1 = ColorScheme.getSecondaryTextColor();
                colorSchemeSurface = ColorScheme.getTextColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.day.setTextColor(colorSchemeSurface);
            this.hours.setTextColor(colorSchemeOnSurface1);
            // A new ColorDrawable is built on every pass that touches the colors, and it replaces
            // the root's current background.
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeOnSurface));
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorScheme
        flag 1 (0x2L): invalidate all
      flag mapping end*/
}
