/*
 * Applies a ColorScheme to an empty-state view: the root layout gets the scheme's background color
 * and the two text views get its text color. setColorScheme and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, and it writes the colors only when one of them was set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.theme.ColorScheme;

public class EmptyStateBinding extends NoProductBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits: 0x1 means the color scheme changed and 0x2 means a full refresh.
     * Starting at -1, with all bits set, makes the first executeBindings apply everything.
     */
    private long mDirtyFlags = -1L;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: index 0 is the root layout and indices 1 and 2 are the two text
        // views, which the private constructor hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets fresh bits and triggers another rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ColorScheme mColorScheme = this.mColorScheme;
        int vColorSchemeBackgroundColor = 0;
        int vColorSchemePrimaryTextColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {

            // With no scheme both colors stay 0, so the background becomes a transparent
            // ColorDrawable and the text color is transparent too.
            if (mColorScheme != null) {
                // read colorScheme.backgroundColor
                vColorSchemeBackgroundColor = mColorScheme.getBackgroundColor();
                // read colorScheme.textColor
                vColorSchemePrimaryTextColor = mColorScheme.getTextColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.noProductLayout.setBackground(new ColorDrawable(vColorSchemeBackgroundColor));
            this.tv1.setTextColor(vColorSchemePrimaryTextColor);
            this.tv2.setTextColor(vColorSchemePrimaryTextColor);
        }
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the same property id that setColorScheme reports; any other id is rejected and
        // returns false.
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
            // This assigns rather than ORs, but 0x2 alone is enough because the 0x3 mask in
            // executeBindings covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.noProductLayout.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        // Registers this object on the root view so DataBindingUtil.getBinding(root) can return
        // it.
        root.setTag(com.makane.pizzasqrd.R.id.dataBinding, this);
        invalidateAll();
    }

}
