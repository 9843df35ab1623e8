/*
 * Concrete binding for a branch list bottom sheet that paints the root background and the header
 * text from a colour scheme, and fills the header with a label. Each setter stores its value, sets
 * a dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * lock, then updates only the views whose inputs changed. setVariable routes values by numeric id
 * to the same setters.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class BottomSheetMenuBranchesBinding extends BranchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler has an id but no bound expressions, so it is found by id and stored in
        // bindings slot 2; the header and the root take slots 1 and 0.
        sViewsWithIds.put(R.id.branches_recycler, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // State field.
    private long mDirtyFlags = -1L;


    public BottomSheetMenuBranchesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetMenuBranchesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 overlaps both masks used in executeBindings
                // (0x5 and 0x6), so one pass refreshes colours and header text, and any pending
                // 0x1 or 0x2 is already covered.
                mDirtyFlags = 0x4L;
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
        // ids as passed to notifyPropertyChanged: 15 colorScheme, 35 headerLabel
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (35 == variableId) {
            setHeaderLabel((String) variable);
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
            // Bit 0x1 marks the scheme. For example, flags 0 become 1; 1 & 0x5 is non-zero while 1
            // & 0x6 is 0, so only the colours are reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setHeaderLabel(@Nullable String HeaderLabel2) {
        this.mHeaderLabel = HeaderLabel2;
        synchronized(this) {
            // Bit 0x2 is picked up only by the 0x6 mask, so setting a label alone never touches
            // the colours.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = mColorScheme;
        java.lang.String headerLabel = mHeaderLabel;
                int colorSchemeBackgroundColor = 0;
                int colorSchemeTextColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                    // With a null scheme both colours stay 0, so the header text and background
                    // become fully transparent instead of keeping their previous colours.
                    if (colorScheme != null) {
                        // read ColorScheme.backgroundColor()
                        colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                        // read ColorScheme.textColor()
                        colorSchemeTextColor = colorScheme.getTextColor();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, headerLabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.header.setTextColor(colorSchemeTextColor);
            this.mboundView0.setBackground(new ColorDrawable(colorSchemeBackgroundColor));
        }
    }
}
