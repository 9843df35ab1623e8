/*
 * Colours the variants dialog from a ColorScheme: background colour on the root, text colour on
 * the header and divider colour on the separator view. setColorScheme sets a dirty bit and
 * requests a rebind, and executeBindings applies all three colours whenever that bit or the
 * full-invalidation bit is set. The two RecyclerViews are only mapped and handed to the
 * superclass.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class FragmentVariantsDialogBinding extends CustomFieldsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; variants_recycler and custom_fields_recycler are found by id as
        // slots 3 and 4 of five.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.variants_recycler, 3);
        sViewsWithIds.put(R.id.custom_fields_recycler, 4);
    }

    /**
     * 0x1 marks the colour scheme and 0x2 a full invalidation; the initial all-ones value is
     * overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public FragmentVariantsDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

        int colorSchemeGetBackgroundHighlight = 0, colorSchemeGetTextInverse = 0, colorSchemeGetMainLight = 0;
        // 0x3L << 0 covers both bits, so either a new scheme or a full invalidation rebinds the
        // colours. A null scheme leaves all three at 0, and they are still applied.
        if ((dirtyFlags & (0x3L << 0)) != 0 && colorScheme_ != null) {
            colorSchemeGetBackgroundHighlight = colorScheme_.getBackgroundColor();
            colorSchemeGetTextInverse = colorScheme_.getDividerColor();
            colorSchemeGetMainLight = colorScheme_.getTextColor();
        }
        if (((dirtyFlags & (0x3L << 0)) != 0)) {
            this.mboundView0.setBackground(new ColorDrawable(colorSchemeGetBackgroundHighlight));
            this.txtHeader.setTextColor(colorSchemeGetMainLight);
            this.viewSeparator.setBackground(new ColorDrawable(colorSchemeGetTextInverse));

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
            // 0x2 alone still matches the 0x3 mask, so the next pass applies the colours.
            mDirtyFlags = 0x1L << 1;
        }
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            // Only bit 0x1 is raised; the colours are reapplied on the next pass rather than
            // immediately.
            mDirtyFlags |= 0x1L << 0;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    private FragmentVariantsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 and the views by slot: custom fields list, header,
        // variants list, separator.
        super(bindingComponent,
                root,
                ((int) (long) (0l)),
                (RecyclerView) bindings[4],
                (MaterialTextView) bindings[1],
                (RecyclerView) bindings[3],
                (View) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.txtHeader.setTag(null);
        this.viewSeparator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
