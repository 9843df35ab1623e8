/*
 * Binds a progress overlay, a FrameLayout holding a ProgressBar, and tints the spinner with the
 * color scheme's text color. setColorScheme sets bit 0x1 and invalidateAll sets 0x2;
 * executeBindings reacts to either through mask 0x3.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class FullScreenProgressBinding extends ProgressLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.ProgressBar boundView1;

    public FullScreenProgressBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Two slots: the FrameLayout at 0 and the ProgressBar at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FullScreenProgressBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
        );
        this.layoutProgress.setTag(null);
        this.boundView1 = (android.widget.ProgressBar) bindings[1];
        this.boundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * A null scheme yields tint 0, which is fully transparent.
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

        int colorSchemeProgressTint = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // read colorScheme.getTextColor()
            colorSchemeProgressTint = (colorScheme != null ? colorScheme.getTextColor() : 0);
        }
        // setIndeterminateTintList exists only from API 21, so on older devices the spinner keeps
        // its default color.
        if (((dirtyFlags & 0x3L) != 0) && ViewDataBinding.getBuildSdkInt() >= 21) {
            // api target 21

            this.boundView1.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(colorSchemeProgressTint));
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
     * Called by the constructor, so the first pass always applies the tint.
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
     * Bit 0x1 makes the next pass recompute and apply the tint.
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
