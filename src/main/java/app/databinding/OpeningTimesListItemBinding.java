/*
 * Colours one opening-times row from a colour scheme: the day label in the primary text colour,
 * the hours in the secondary text colour, and the row background. setColorScheme sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings applies the colours when either bit is present (mask
 * 0x3), so a full rebind and a scheme change do the same work.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class OpeningTimesListItemBinding extends WorkingHoursBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // No includes or id-only views, so mapBindings returns three slots: root 0, day 1, hours
        // 2.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void setColorScheme(ColorScheme mColorScheme) {
        this.mColorScheme = mColorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    public OpeningTimesListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OpeningTimesListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.day.setTag(null);
        this.hours.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no included layouts, only this binding's own flags decide whether work is pending.
        return false;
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
            // Reading and zeroing the flags in one locked step keeps a change made during the pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = mColorScheme;
        int backgroundColor = 0;
        int secondaryTextColor = 0;
        int primaryTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no scheme all three colours stay 0, so the background becomes a ColorDrawable
            // of 0, which is fully transparent.
            if (colorScheme != null) {
                backgroundColor = colorScheme.getBackgroundColor();
                secondaryTextColor = colorScheme.getSecondaryTextColor();
                primaryTextColor = colorScheme.getPrimaryTextColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.day.setTextColor(primaryTextColor);
            this.hours.setTextColor(secondaryTextColor);
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
        }
    }
    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is needed because mask 0x3 covers it, so a full rebind reapplies all
            // colours.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
