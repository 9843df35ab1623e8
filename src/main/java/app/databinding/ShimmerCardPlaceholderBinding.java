/*
 * Paints a product-card placeholder, with nine mapped views, from one ColorScheme variable: text
 * colors, the card background and the image background. The constructor maps the views, clears
 * their tags, registers itself on the root and calls invalidateAll, which schedules the first
 * executeBindings. setColorScheme sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * takes a copy of the flags under the lock, clears them, and reapplies every color when either bit
 * is set. A null scheme leaves every color at 0, so both backgrounds become fully transparent
 * ColorDrawables.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.koin.android.R;

public class ShimmerCardPlaceholderBinding extends ProductItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view in binding slot 8 has no binding expression, so mapBindings finds it by this id
        // and not by a binding tag.
        sViewsWithIds.put(R.id.line1, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShimmerCardPlaceholderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the slot array that mapBindings fills from the inflated views; the
        // private constructor then casts each slot into the typed fields of the parent binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShimmerCardPlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The binding tags are needed only while mapBindings locates the views, so they are
        // cleared once the views are held in fields.
        this.customLabelTV.setTag(null);
        this.descTV.setTag(null);
        this.descTV2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPriceTV.setTag(null);
        this.oldPriceTV.setTag(null);
        this.thumbIV.setTag(null);
        this.titleTV.setTag(null);
        // Storing the binding on the root under the dataBinding id lets it be looked up again from
        // that root view.
        root.setTag(com.makane.pizzasqrd.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-everything bit, and executeBindings tests the mask 0x3, so
                // the next pass reapplies all colors even if setColorScheme was never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((app.theme.ColorScheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorScheme(@Nullable app.theme.ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Nothing is painted here; the new scheme takes effect only when the scheduled
        // executeBindings runs.
        super.requestRebind();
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
        int colorSchemeCardBackground = 0;
        int colorSchemePrimaryText = 0;
        int colorSchemeSecondaryText = 0;
        int colorSchemeImageBackground = 0;

        // The flags are copied and zeroed under the lock, so a setter called during the pass sets
        // a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.theme.ColorScheme colorScheme = mColorScheme;

        if (((dirtyFlags & 0x3L) != 0)) {
                if (colorScheme != null) {
                    colorSchemeCardBackground = colorScheme.getCardColor();
                    colorSchemePrimaryText = colorScheme.getTextColor();
                    colorSchemeSecondaryText = colorScheme.getSecondaryTextColor();
                    colorSchemeImageBackground = colorScheme.getSecondaryBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.customLabelTV.setTextColor(colorSchemePrimaryText);
            this.descTV.setTextColor(colorSchemePrimaryText);
            this.descTV2.setTextColor(colorSchemePrimaryText);
            // A new ColorDrawable is built on each pass; for example, a cardBackground of
            // 0xFFFFFFFF gives an opaque white card.
            this.mboundView0.setBackground(new ColorDrawable(colorSchemeCardBackground));
            this.newPriceTV.setTextColor(colorSchemePrimaryText);
            // The old price is the only text that uses secondaryText; every other label shares
            // primaryText.
            this.oldPriceTV.setTextColor(colorSchemeSecondaryText);
            this.thumbIV.setBackground(new ColorDrawable(colorSchemeImageBackground));
            this.titleTV.setTextColor(colorSchemePrimaryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
