/*
 * Binds a branch list row: a radio button and a name text inside a ConstraintLayout, driven by the
 * branch name, color scheme and checked state. Each setter records one bit in mDirtyFlags. executeBindings()
 * then reads and clears those bits under the same lock and touches only the views whose bits, or
 * the full-rebind bit 8, are set. invalidateAll() sets only bit 8, and hasPendingBindings() reports whether any bit is still
 * pending.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.theme.ColorScheme;

public class BranchItemViewBinding extends BranchRadioBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1 with all bits set, but the constructor's invalidateAll() call replaces it with 8, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public BranchItemViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds three views: slot 0 the root ConstraintLayout, slot 1 the name text, slot 2
     * the radio button, matching the count of 3 passed by the public constructor.
     */
    private BranchItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioBranchName.setTag(null);
        this.txt.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    /**
     * Marks every variable as changed and schedules a rebind.
     */
    @Override
    public void invalidateAll(){
        synchronized(this) {
            // Assigning rather than OR-ing drops earlier bits, which loses nothing because bit 8
            // is inside every mask executeBindings() tests.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setBranchName((String) variable);
        }
        else if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (43 == variableId) {
            setIsChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBranchName(@Nullable String BranchName) {
        this.mBranchName = BranchName;
        synchronized(this) {
            // OR under the lock so the bit cannot be lost against executeBindings()'s read-and-clear of
            // mDirtyFlags.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setColorScheme(@Nullable ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable Boolean Checked) {
        this.mIsChecked = Checked;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Applies the changed variables to the views.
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
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String branchName = this.mBranchName;
        ColorScheme colorScheme = this.mColorScheme;
        Boolean checked = this.mIsChecked;

        // Each mask pairs a variable's bit with the full-rebind bit 8: 9 is 1|8, 10 is 2|8, 12 is
        // 4|8. Example: after only setIsChecked the flags are 4, so 4&9 and 4&10 are 0 and only the
        // radio's checked state is applied.
        long dirtyFlagsBranchName = dirtyFlags & 9L;
        long dirtyFlagsColorScheme = dirtyFlags & 10L;
        long dirtyFlagsChecked = dirtyFlags & 12L;
        boolean checkedIsChecked = false;
        int backgroundColor = 0;
        int textColor = 0;
        int radioUncheckedColor = 0;
        int radioCheckedColor = 0;

        // With a null scheme the four colors stay 0, so the row still gets a ColorDrawable(0)
        // background and text color 0.
        if ((dirtyFlagsColorScheme != 0) && (colorScheme != null)) {
            backgroundColor = colorScheme.getBackgroundColor();
            textColor = colorScheme.getTextColor();
            radioUncheckedColor = colorScheme.getRadioUncheckedColor();
            radioCheckedColor = colorScheme.getRadioCheckedColor();
        }
        if (dirtyFlagsChecked != 0) {
            checkedIsChecked = ViewDataBinding.safeUnbox(checked);
        }
        if (dirtyFlagsColorScheme != 0) {
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            this.mBindingComponent.getBindingAdapters().setRadioButtonTint(this.radioBranchName, radioUncheckedColor, radioCheckedColor);
            this.txt.setTextColor(textColor);
        }
        if (dirtyFlagsChecked != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioBranchName, checkedIsChecked);
        }
        if (dirtyFlagsBranchName != 0) {
            TextViewBindingAdapter.setText(this.txt, branchName);
        }
    }

}
