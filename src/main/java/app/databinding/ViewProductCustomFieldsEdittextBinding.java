/*
 * Colors a text input, a TextInputLayout root holding an edit text and a required marker, from one
 * ColorScheme. setColorScheme stores the scheme, sets bit 0x1 and requests a rebind.
 * executeBindings then reads four scheme colors and applies them to the text, the hint, the
 * marker, the helper text and the error text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;
import app.koin.ViewBinder;

public class ViewProductCustomFieldsEdittextBinding extends EditTextCustomFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ViewProductCustomFieldsEdittextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewProductCustomFieldsEdittextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the TextInputLayout root itself, so no separate root field is kept. The
        // layout has three tagged views in all.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        // A component is required because the helper text color is set through mBindingComponent.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.editText.setTag(null);
        this.requiredText.setTag(null);
        this.tilEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It shares mask 0x3 with the scheme bit, so a full
                // pass reapplies every color.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The scheme is this layout's only variable, so any other id returns false and changes
            // nothing.
            if (15 == variableId) {
                setColorScheme((ColorScheme) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme ColorScheme = mColorScheme;
        int colorSchemeError = 0;
        int colorSchemeOnSurface = 0;
        int colorSchemeOnSurface1 = 0;
        int colorSchemeOnSurface2 = 0;

        // With a null scheme all four colors stay 0 and are still applied, so the views get color
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ColorScheme != null) {
                colorSchemeError = ColorScheme.getErrorColor();
                colorSchemeOnSurface = ColorScheme.getHelperTextColor();
                colorSchemeOnSurface1 = ColorScheme.getTextColor();
                colorSchemeOnSurface2 = ColorScheme.getPrimaryColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.editText.setTextColor(colorSchemeOnSurface1);
            // The hint uses the same color as the typed text.
            this.editText.setHintTextColor(colorSchemeOnSurface1);
            this.requiredText.setTextColor(colorSchemeOnSurface2);
            this.mBindingComponent.getBindingAdapters().setBoxStrokeColor(this.tilEditText, colorSchemeOnSurface);
            // The error color is wrapped in a single-color ColorStateList, so it is the same in
            // every view state.
            this.tilEditText.setErrorTextColor(android.content.res.ColorStateList.valueOf(colorSchemeError));
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorScheme
        flag 1 (0x2L): invalidate all
      flag mapping end*/
}
