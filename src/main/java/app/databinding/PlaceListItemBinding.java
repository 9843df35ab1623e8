/*
 * Colours a place list row from a ColorScheme: background on the root, text colour on the name and
 * subtitle colour on the details. setColorScheme sets a dirty bit and requests a rebind, and
 * executeBindings applies all three colours when that bit or the full-invalidation bit is set. The
 * image view is mapped for the superclass but never changed here.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class PlaceListItemBinding extends ItemSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No included layouts; only imageView is found by id, as slot 3 of four.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
    }

    /**
     * 0x1 marks the colour scheme and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public PlaceListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ColorScheme colorScheme_ = mColorScheme;

        int colorSchemeGetBackgroundHighlight = 0, colorSchemeGetTextInverse = 0, colorSchemeGetMainDark = 0;
        // The 0x3 mask catches both bits. A null scheme leaves the three colours at 0, and they
        // are still applied below.
        if ((dirtyFlags & (0x3L << 0)) != 0 && colorScheme_ != null) {
            colorSchemeGetBackgroundHighlight = colorScheme_.getBackgroundColor();
            colorSchemeGetTextInverse = colorScheme_.getTextColor();
            colorSchemeGetMainDark = colorScheme_.getSubtitleColor();
        }
        if (((dirtyFlags & (0x3L << 0)) != 0)) {
            this.details.setTextColor(colorSchemeGetMainDark);
            this.mboundView0.setBackground(new ColorDrawable(colorSchemeGetBackgroundHighlight));
            this.name.setTextColor(colorSchemeGetTextInverse);

        }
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
        synchronized(this) {
            // 0x2 alone matches the 0x3 mask, so the next pass applies all colours.
            mDirtyFlags = 0x1L << 1;
        }
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            // Only bit 0x1 is raised; views change on the next executeBindings, not here.
            mDirtyFlags |= 0x1L << 0;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    private PlaceListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 and the views by slot: details at 2, image at 3, name at
        // 1.
        super(bindingComponent,
                root,
                ((int) (long) (0l)),
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[1]
        );
        this.details.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.name.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
