/*
 * Binds the custom fields fragment. The color scheme and the error text feed the root background,
 * the error color, and a text view whose visibility tracks whether an error exists. Setters mark
 * bits in mDirtyFlags under a lock and request a rebind, and executeBindings clears the bits and
 * writes only the affected views. invalidateAll sets 0x4, which both of its masks include.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.theme.ColorScheme;

public class FragmentCustomFieldsBinding extends FragmentStandardCustomFieldsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * layoutOptions has an id but no binding expression, so it is mapped to slot 2 to let the
     * superclass expose it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.layoutOptions, 2);
    }

    public FragmentCustomFieldsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setColorScheme(ColorScheme Value) {
        this.mColorScheme = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setError(String Value) {
        this.mError = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ColorScheme mColorScheme = this.mColorScheme;
        String mError = this.mError;
        int errorVisibility = 0;
        int backgroundColor;
        int errorColor;
        // Mask 5 covers the scheme bit 0x1 and the full bit 0x4. A null scheme leaves both colors
        // at 0.
        if ((mDirtyFlags & 5L) != 0L && mColorScheme != null) {
            backgroundColor = mColorScheme.getBackgroundColor();
            errorColor = mColorScheme.getError();
        } else {
            errorColor = 0;
            backgroundColor = 0;
        }
        long errorFlags = mDirtyFlags & 6L;
        // Only null hides the error. An empty string still leaves the text view visible, since 8
        // is View.GONE and 0 is View.VISIBLE.
        if (errorFlags != 0L) {
            int hasError;
            if (mError != null) {
                hasError = 1;
            } else {
                hasError = 0;
            }
            if (errorFlags != 0L) {
                // These bits only record the chosen branch in the local copy, and nothing below
                // tests them.
                mDirtyFlags |= hasError != 0 ? 16L : 8L;
            }
            if (hasError == 0) {
                errorVisibility = 8;
            }
        }
        if ((5L & mDirtyFlags) != 0L) {
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            this.txtError.setTextColor(errorColor);
        }
        if ((mDirtyFlags & 6L) != 0L) {
            // Mask 6 covers the error bit 0x2 and the full bit. Text and visibility change
            // together, so a cleared error is hidden in the same pass that sets its text.
            TextViewBindingAdapter.setText(this.txtError, mError);
            this.txtError.setVisibility(errorVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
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
        else if (27 == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    private FragmentCustomFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument passes 0 local field ids. bindings[2] is the layoutOptions container
        // and bindings[1] is the error text.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[2], (MaterialTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtError.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
