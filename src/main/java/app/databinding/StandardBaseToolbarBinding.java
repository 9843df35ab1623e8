/*
 * Colours a toolbar from a colour scheme: the menu icon's tint, the branch-selection text, the
 * toolbar background and the app bar's tint. setColorScheme sets bit 0x1, invalidateAll sets 0x2,
 * and executeBindings applies all four when either bit is present (mask 0x3).
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.koin.ViewBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class StandardBaseToolbarBinding extends SelectBranchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final AppBarLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // No includes or id-only views, so mapBindings returns four slots: app bar 0, toolbar 1,
        // menu icon 2, text 3.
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

    public StandardBaseToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StandardBaseToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (MaterialToolbar) bindings[1]
        );
        // Fails at construction when no component was supplied, since the icon tint is set through
        // mBindingComponent.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.imgMenu.setTag(null);
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectBranchTxt.setTag(null);
        this.toolbar.setTag(null);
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
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = mColorScheme;
        int iconColor = 0;
        int toolbarTextColor = 0;
        int toolbarColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no scheme all three colours stay 0 and are applied as zeros.
            if (colorScheme != null) {
                iconColor = colorScheme.getIconColor();
                toolbarTextColor = colorScheme.getToolbarTextColor();
                toolbarColor = colorScheme.getToolbarColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.imgMenu, iconColor);
            this.selectBranchTxt.setTextColor(toolbarTextColor);
            // The toolbar background and the app bar's tint both take toolbarColor, so the two
            // layers get the same colour.
            this.toolbar.setBackground(new ColorDrawable(toolbarColor));
            // setBackgroundTintList exists on View only from API 21, so older devices get just the
            // toolbar background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(ColorStateList.valueOf(toolbarColor));
            }
        }
    }
    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside mask 0x3, so a full rebind reapplies every colour.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
