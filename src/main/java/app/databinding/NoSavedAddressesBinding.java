/*
 * Themes an empty-state layout made of an image, a title and a description, with colorScheme as
 * its only input. setColorScheme stores the scheme, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings repaints all four views when either bit is present:
 * description color on the description, icon tint on the image, border color on the layout
 * background and text color on the title.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.theme.ColorScheme;

public class NoSavedAddressesBinding extends EmptyNotificationsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public NoSavedAddressesBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Four slots: the layout at 0, the image at 1, the title at 2 and the description at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoSavedAddressesBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // Fails early without a binding component, because the image tint is applied through
        // mBindingComponent.
        ensureBindingComponentIsNotNull(binding.AppBindingAdapters.class);
        this.descTV.setTag(null);
        this.image.setTag(null);
        this.noNotificationLayout.setTag(null);
        this.titleTV.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * All four colors are read together because the scheme is the only input. Each one falls back
     * to 0 for a null scheme, which gives transparent text and background.
     */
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
        final ColorScheme colorScheme = this.mColorScheme;

        int colorSchemeDescriptionColor = 0;
        int colorSchemeIconTint = 0;
        int colorSchemeBorderColor = 0;
        int colorSchemeTextColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // read colorScheme.getDescriptionColor()
            colorSchemeDescriptionColor = (colorScheme != null ? colorScheme.getDescriptionColor() : 0);
            // read colorScheme.getIconTint()
            colorSchemeIconTint = (colorScheme != null ? colorScheme.getIconTint() : 0);
            // read colorScheme.getBorderColor()
            colorSchemeBorderColor = (colorScheme != null ? colorScheme.getBorderColor() : 0);
            // read colorScheme.getTextColor()
            colorSchemeTextColor = (colorScheme != null ? colorScheme.getTextColor() : 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.descTV.setTextColor(colorSchemeDescriptionColor);
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.image, colorSchemeIconTint);
            this.noNotificationLayout.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeBorderColor));
            this.titleTV.setTextColor(colorSchemeTextColor);
        }
    }

    /**
     * True from construction until the first pass, since invalidateAll leaves 0x2 set.
     */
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

    /**
     * Replaces any pending bits with 0x2, which on its own triggers the full repaint.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setColorScheme(final ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): colorScheme
        flag 1 (0x2L): null
    flag mapping end*/
}
