/*
 * Colors a home app bar from a ColorScheme: the menu icon tint, two text colors, the toolbar
 * background and the AppBarLayout's background tint. There is only one input. setColorScheme sets
 * bit 0x1, invalidateAll() sets 0x2, and executeBindings() reapplies every color whenever either bit is pending.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class StandardHomeToolbarBinding extends BranchToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final AppBarLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StandardHomeToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, with the AppBarLayout root at 0 and the four superclass views at 1–4. There
        // are no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = mColorScheme;

        int iColorContentOnSurfaceVariant = 0;
        int iColorPrimaryText = 0;
        int iColorPrimary = 0;
        int iColorSurface = 0;


        // With no scheme, all four colors stay 0. They are still applied, because the next check
        // does not test for null.
        if(((dirtyFlags & 0x3) != 0) && (colorScheme != null)) {
            iColorContentOnSurfaceVariant = colorScheme.getSecondaryTextColor();
            iColorPrimaryText = colorScheme.getTextColor();
            iColorPrimary = colorScheme.getPrimaryColor();
            iColorSurface = colorScheme.getSurfaceColor();
        }

        if ((dirtyFlags & 0x3) != 0) {
            mBindingComponent.getBindingAdapters().setImageColorFilter(imgMenu, iColorContentOnSurfaceVariant);
            selectBranchTxt.setTextColor(iColorPrimary);
            title.setTextColor(iColorPrimaryText);
            toolbar.setBackground(new ColorDrawable(iColorSurface));
            // setBackgroundTintList exists only from API 21, so older devices get only the
            // toolbar's ColorDrawable.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(ColorStateList.valueOf(iColorSurface));
            }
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
            // Assignment rather than OR, so the initial -1 becomes just 0x2.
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
        requestRebind();
    }

    private StandardHomeToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        // Checks that a ViewBinder binding component is present, since executeBindings() calls
        // mBindingComponent.getBindingAdapters() for the menu icon.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.imgMenu.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectBranchTxt.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only the 0x2 bit set, so the first pass applies every color.
        invalidateAll();
    }
}
