/*
 * Binds a two-text row, a title and a value inside a ConstraintLayout root, and paints both texts
 * with the scheme's text color. Each setter stores its variable, marks one bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes a snapshot of the
 * flags, clears them and updates only the views whose bit, or the full-refresh bit 0x8, is set.
 * The constructor ends in invalidateAll, so the first pass always sets every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.theme.ColorScheme;

public class ViewPaymentItemBinding extends ItemAdjustmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewPaymentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root, and 1 and 2 are the title and value texts handed to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewPaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
        );
        this.basketTotalTxt.setTag(null);
        this.basketTotalValueTxt.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root under the dataBinding id, so code holding only the view
        // can get the binding back.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    /**
     * @param ColorScheme The variable value
     */
    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        mColorScheme = ColorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // requestRebind defers executeBindings, so several setters called in a row are merged into
        // one pass over the union of their bits.
        requestRebind();
    }

    /**
     * @param Title The variable value
     */
    @Override
    public void setTitle(String Title) {
        mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }

    /**
     * @param Value The variable value
     */
    @Override
    public void setValue(String Value) {
        mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        requestRebind();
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
            // The flags are read and cleared under the lock, so a setter that runs during the view
            // updates sets fresh bits that cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final ColorScheme colorScheme = mColorScheme;
        final String title = mTitle;
        final String value = mValue;

        int colorPrimaryText = 0;

        // region Dirty Flags
        final boolean dirtyFlagHasColorScheme = (dirtyFlags & 0x9L) != 0;
        final boolean dirtyFlagHasTitle = (dirtyFlags & 0xaL) != 0;
        final boolean dirtyFlagHasValue = (dirtyFlags & 0xcL) != 0;
        // endregion dirty flags

        // region Binding Components
        if (dirtyFlagHasColorScheme && colorScheme != null) {
            colorPrimaryText = colorScheme.getTextColor();
        }
        // endregion binding components

        // region Views
        if (dirtyFlagHasTitle) {
            TextViewBindingAdapter.setText(this.basketTotalTxt, title);
        }
        if (dirtyFlagHasColorScheme) {
            this.basketTotalTxt.setTextColor(colorPrimaryText);
            this.basketTotalValueTxt.setTextColor(colorPrimaryText);
        }
        if (dirtyFlagHasValue) {
            TextViewBindingAdapter.setText(this.basketTotalValueTxt, value);
        }
        // endregion views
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
        else if (111 == variableId) {
            setTitle((String) variable);
        }
        else if (113 == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone matches all three masks, so any earlier
            // per-variable bits are not needed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
