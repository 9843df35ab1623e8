/*
 * Colours the single name text of a branch list item from a colour scheme. setColorScheme sets bit
 * 1 and requests a rebind. executeBindings takes and clears the bits and, if bit 1 or the
 * invalidate bit 2 is set, applies the scheme's item text colour, or 0 when no scheme is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class RelevantBranchesItemBinding extends ItemNameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    public RelevantBranchesItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int textColor = 0;
        ColorScheme colorScheme = this.mColorScheme;
        // With a null scheme the text colour is still set, to 0, which is fully transparent.
        if ((dirtyFlags & 3) != 0 && colorScheme != null) {
            textColor = colorScheme.getItemTextColor();
        }
        if ((dirtyFlags & 3) != 0) {
            this.name.setTextColor(textColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 matches mask 3, so invalidation reapplies the colour.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    private RelevantBranchesItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // No binding component check is made here, because executeBindings calls no helper through
        // mBindingComponent.
        super(bindingComponent, root, 0, (TextView) views[1]);
        // This start value is overwritten by invalidateAll below.
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) views[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
