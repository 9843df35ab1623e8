/*
 * Applies a colour scheme to an empty-notifications layout: the icon tint, the background, and the
 * title and description text colours. setColorScheme sets bit 1 and requests a rebind.
 * executeBindings clears the bits and pushes the colours whenever bit 1 or the invalidate bit 2 is
 * set, using 0 for each colour if no scheme is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class NoNotificationLayoutBinding extends NoNotificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public NoNotificationLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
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
        int imgTint = 0;
        int bgColor = 0;
        // Mask 3 covers both bits. The title and description share the primary text colour.
        if ((dirtyFlags & 3) != 0 && colorScheme != null) {
            int imgTint2 = colorScheme.getIconColor();
            int bgColor2 = colorScheme.getSecondaryBackgroundColor();
            textColor = colorScheme.getPrimaryTextColor();
            imgTint = imgTint2;
            bgColor = bgColor2;
        }
        if ((dirtyFlags & 3) != 0) {
            this.descTV.setTextColor(textColor);
            // Tinting goes through mBindingComponent, which the constructor requires to be
            // present.
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.image, imgTint);
            // With no scheme, bgColor stays 0 and the background becomes a transparent
            // ColorDrawable.
            this.noNotificationLayout.setBackground(new ColorDrawable(bgColor));
            this.titleTV.setTextColor(textColor);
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
            // Bit 2 alone matches mask 3, so a full invalidation reapplies all colours.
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

    private NoNotificationLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (MaterialTextView) views[3], (AppCompatImageView) views[1], (ConstraintLayout) views[0], (MaterialTextView) views[2]);
        // The all-ones start value is overwritten by invalidateAll below.
        this.mDirtyFlags = -1;
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.descTV.setTag(null);
        this.image.setTag(null);
        this.noNotificationLayout.setTag(null);
        this.titleTV.setTag(null);
        // Tags the root with this binding so the view can be mapped back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
