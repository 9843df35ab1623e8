/*
 * Colors a title row: a color scheme given to setColorScheme becomes the root layout's background
 * color and the title's text color. Bit 0x1 marks a new scheme and bit 0x2 a full refresh.
 * executeBindings takes and clears both bits under the lock and reapplies the two colors when
 * either bit is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;
import com.makane.pizzasqrd.R;

public class VariantCustomFieldItemBinding extends TitleTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public VariantCustomFieldItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Two slots: slot 0 is the constraint-layout root and slot 1 is the title view handed to
        // the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VariantCustomFieldItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings tests only the combined mask 0x3.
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
    public void setColorScheme(final ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ColorScheme colorScheme = mColorScheme;
        int backgroundColor = 0;
        int textColor;
        // With no scheme both colors stay 0, and they are still applied below, so colors from an
        // earlier scheme are overwritten.
        if ((dirtyFlags & 0x3L) != 0 && colorScheme != null) {
            backgroundColor = colorScheme.getBackgroundColor();
            textColor = colorScheme.getTextColor();
        } else {
            textColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A new ColorDrawable is created on every pass rather than recoloring the existing
            // background.
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            this.txtTitle.setTextColor(textColor);
        }
    }

    public static VariantCustomFieldItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (VariantCustomFieldItemBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.variant_custom_field_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
