/*
 * Applies a color scheme to a required-text row: the background of the parent layout and the text
 * color of the required label. The single setter sets a dirty bit and requests a rebind, and
 * executeBindings then reads both colors and applies them.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybefen.sdk.R;

import app.theme.ColorScheme;

public class RequiredTextLayoutBinding extends CheckboxGroupCustomFieldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the view with id linear into slot 2 even though it has no binding expression, so
        // the superclass receives it as its first view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear, 2);
    }
    /**
     * Bit 0x1 is the color scheme and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public RequiredTextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the parent layout, 1 the required text and 2 the id-mapped linear
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RequiredTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        // No ensureBindingComponentIsNotNull call is made here, since executeBindings never goes
        // through mBindingComponent.
        this.parentLayout.setTag(null);
        this.requiredText.setTag(null);

        // The tag id is written out in full because the imported R belongs to another package, one
        // that only supplies the linear id.
        root.setTag(com.makane.pizzasqrd.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted; any other id returns false.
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
            // 0x2 alone lies in mask 0x3, so a full pass applies both colors.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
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
        ColorScheme colorScheme = mColorScheme;

        int colorSchemeBackgroundColor = 0;
        int colorSchemeSecondaryTextColor = 0;

        // Mask 0x3 is scheme or full rebind. With a null scheme both colors stay 0 (transparent).
        if ((dirtyFlags & 0x3L) != 0) {
                if (colorScheme != null) {
                    // read colorScheme.backgroundColor
                    colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                    // read colorScheme.secondaryTextColor
                    colorSchemeSecondaryTextColor = colorScheme.getSecondaryTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.parentLayout.setBackground(new ColorDrawable(colorSchemeBackgroundColor));
            this.requiredText.setTextColor(colorSchemeSecondaryTextColor);
        }
    }
}
