/*
 * Paints a placeholder product card in theme colors: a root ConstraintLayout, a square image
 * frame, a thumbnail, and title and price text views. The scheme is the only input; setColorScheme
 * marks bit 0x1, invalidateAll marks 0x2, and executeBindings repaints on either. Surface color
 * fills the root and divider color fills the thumbnail background. Text color goes on the title
 * and new price, and secondary text color on the old price.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class ShimmerGridCardBinding extends ProductItemBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imgLayout has no binding expression, so it is found by id and stored in slot 5.
        sViewsWithIds.put(R.id.imgLayout, 5);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ShimmerGridCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Six slots: root 0, thumbnail 1, title 2, new price 3, old price 4 and the image frame 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShimmerGridCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.elnevik.storefrontapp.utils.SquareFrameLayout) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // The root is not a superclass field, so it is kept here to receive the surface
        // background.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.newPriceTV.setTag(null);
        this.oldPriceTV.setTag(null);
        this.thumbIV.setTag(null);
        this.titleTV.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With a null scheme every color is 0, leaving transparent backgrounds and text.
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

        int colorSchemeSurfaceColor = 0;
        int colorSchemeDividerColor = 0;
        int colorSchemeTextColor = 0;
        int colorSchemeSecondaryTextColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // read colorScheme.getSurfaceColor()
            colorSchemeSurfaceColor = (colorScheme != null ? colorScheme.getSurfaceColor() : 0);
            // read colorScheme.getDividerColor()
            colorSchemeDividerColor = (colorScheme != null ? colorScheme.getDividerColor() : 0);
            // read colorScheme.getTextColor()
            colorSchemeTextColor = (colorScheme != null ? colorScheme.getTextColor() : 0);
            // read colorScheme.getSecondaryTextColor()
            colorSchemeSecondaryTextColor = (colorScheme != null ? colorScheme.getSecondaryTextColor() : 0);
        }
        // The thumbnail only gets a solid divider-colored background here; no image is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.boundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeSurfaceColor));
            this.newPriceTV.setTextColor(colorSchemeTextColor);
            this.oldPriceTV.setTextColor(colorSchemeSecondaryTextColor);
            this.thumbIV.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeDividerColor));
            this.titleTV.setTextColor(colorSchemeTextColor);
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

    /**
     * Called by the constructor, so the card is painted on the first pass even if no scheme is
     * ever set.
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

    /**
     * Bit 0x1 repaints all five views on the next pass.
     */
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
