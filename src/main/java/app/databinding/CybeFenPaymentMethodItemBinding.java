/*
 * Applies a ColorScheme to a payment-method list item: the root gets the background color and the
 * name label gets the text color. setColorScheme stores the scheme and sets bit 1, and q sets the
 * full-rebind bit 2. i clears the flags under the lock and repaints when either bit is set. The
 * image view is mapped but never styled here.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import org.koin.android.R;

import app.theme.ColorScheme;

public class CybeFenPaymentMethodItemBinding extends ImageTitleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // The image view is found by its id and placed in slot 2. The constructor passes it to
        // ImageTitleBinding together with the name label from slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
    }

    public CybeFenPaymentMethodItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
        ColorScheme colorScheme = this.mColorScheme;
        int presenceColor = 0;
        int fontColor = 0;
        // Mask 3 is bit 1 (scheme changed) plus bit 2 (full rebind). A null scheme leaves both
        // colors at 0, and they are still applied.
        if ((dirtyFlags & 3L) != 0 && colorScheme != null) {
            presenceColor = colorScheme.getBackgroundColor();
            fontColor = colorScheme.getTextColor();
        }
        if ((dirtyFlags & 3L) != 0) {
            this.mboundView0.setBackground(new ColorDrawable(presenceColor));
            this.name.setTextColor(fontColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is exactly a nonzero flag word, because this item has no included
            // layouts.
            return this.mDirtyFlags != 0L;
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    private CybeFenPaymentMethodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // The dataBinding tag id comes from a different R class than the image id looked up above.
        root.setTag(com.makane.pizzasqrd.R.id.dataBinding, this);
        // q replaces the -1 set above with bit 2 alone, so the next pass of i paints both views.
        invalidateAll();
    }
}
