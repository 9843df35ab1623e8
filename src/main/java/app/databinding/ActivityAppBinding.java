/*
 * Binds the app's main activity layout, a root layout with a bottom navigation view and an
 * included progress layout, to one color-scheme variable. setColorScheme stores the scheme and
 * raises bit 0x2. executeBindings() takes and clears the flags and, when the scheme or a full rebind is pending,
 * repaints the root, the navigation bar and the progress binding. The constructor maps three slots
 * and ends with invalidateAll(), which requests the full rebind so the first pass applies the colors.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class ActivityAppBinding extends HomeActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view used here is reached through a binding slot, so no extra id table is
     * needed.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; invalidateAll() in the constructor then replaces it with bit 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // Slot 0, the root, includes full_screen_progress, whose binding is placed in slot 2.
        includedLayouts.setIncludes(0, new String[]{"full_screen_progress"}, new int[]{2}, new int[]{R.layout.full_screen_progress});
    }

    public ActivityAppBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 1 the bottom navigation and slot 2 the included progress
        // binding.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ProgressLayoutBinding) bindings[2], (BottomNavigationView) bindings[1]);
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.drawerLayout.setTag(null);
        setContainedBinding(this.layoutProgress);
        this.viewBottomNavigation.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Copying and clearing under the lock keeps any setter bit raised during this pass for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        ColorScheme colorScheme = this.mColorScheme;
        // 6 is the scheme bit 0x2 together with the full-rebind bit 0x4.
        long colorSchemeDirty = dirtyFlags & 6L;
        int backgroundColor = 0;
        int activeColor;
        int itemColor;
        int navigationBackgroundColor;
        // With a null scheme all colors stay 0. The root and navigation backgrounds then become
        // transparent, and the item text color becomes 0.
        if (colorSchemeDirty != 0L && colorScheme != null) {
            backgroundColor = colorScheme.getBackgroundColor();
            activeColor = colorScheme.getNavigationActiveColor();
            itemColor = colorScheme.getNavigationItemColor();
            navigationBackgroundColor = colorScheme.getNavigationBackgroundColor();
        } else {
            activeColor = 0;
            itemColor = 0;
            navigationBackgroundColor = 0;
        }
        if (colorSchemeDirty != 0L) {
            this.drawerLayout.setBackground(new ColorDrawable(backgroundColor));
            this.layoutProgress.setColorScheme(colorScheme);
            this.viewBottomNavigation.setBackground(new ColorDrawable(navigationBackgroundColor));
            // The item text color becomes a single-state ColorStateList, so it is the same for
            // selected and unselected items.
            this.viewBottomNavigation.setItemTextColor(ColorStateList.valueOf(itemColor));
            this.mBindingComponent.getBindingAdapters().setNavItemColors(this.viewBottomNavigation, itemColor, activeColor);
        }
        // The included progress layout runs its own pending bindings on every pass, whether or not the scheme changed.
        executeBindingsOn(this.layoutProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding's flags are non-zero or when the included
        // progress binding's hasPendingBindings() returns true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutProgress.hasPendingBindings()) {
            return true;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // An assignment rather than an OR: bit 0x4 alone satisfies the 6 mask in executeBindings(), so
            // everything is rebound.
            this.mDirtyFlags = 4;
        }
        this.layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            // The scheme is stored before its bit is raised, and notifyPropertyChanged(15) and requestRebind() run after the lock
            // is released.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}
