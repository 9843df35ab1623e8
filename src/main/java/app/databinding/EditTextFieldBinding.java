/*
 * Colors a text input whose root view is itself the TextInputLayout, which wraps an edit field and
 * a required-marker text. setColorScheme stores the scheme, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings snapshots and clears the bits and, when
 * either one is set, applies the hint, marker, stroke, end-icon and error colors.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.koin.ViewBinder;
import com.makane.pizzasqrd.R;
import app.theme.ColorScheme;

public class EditTextFieldBinding extends BaseEditTextFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public EditTextFieldBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots and no includes or id-only views. Slot 0 is the root itself and is
        // passed as tilEditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EditTextFieldBinding(DataBindingComponent bindingComponent,View root, Object[] bindings) {
        super(bindingComponent,root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[0]
        );

        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.editText.setTag(null);
        this.requiredText.setTag(null);
        this.tilEditText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The full bit 2 forces the first pass to paint every color.
        this.invalidateAll();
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ColorScheme colorScheme = this.mColorScheme;
        int colorError = 0;
        int colorHint = 0;
        int accentTextColor = 0;
        int primaryTextColor = 0;

        // Mask 3 is the scheme bit 1 or the full bit 2. A null scheme leaves all four colors at 0,
        // and they are still applied.
        long dirtyColor = dirtyFlags & 3L;
        if (dirtyColor != 0L && colorScheme != null) {
            colorError = colorScheme.getErrorColor();
            accentTextColor = colorScheme.getSecondaryColor();
            colorHint = colorScheme.getTextColor();
            primaryTextColor = colorScheme.getPrimaryColor();
        }

        if (dirtyColor != 0L) {
            editText.setHintTextColor(colorHint);
            requiredText.setTextColor(primaryTextColor);
            // The box stroke uses the secondary color, while the end icon and the required text
            // use the primary color.
            mBindingComponent.getBindingAdapters().setBoxStrokeColor(tilEditText, accentTextColor);
            mBindingComponent.getBindingAdapters().setEndIconColor(tilEditText, primaryTextColor);
            // ColorStateList.valueOf yields one color for every state, so the error text does not
            // change with focus.
            tilEditText.setErrorTextColor(ColorStateList.valueOf(colorError));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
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
        synchronized(this) {
            // Assigning 2 replaces any partial bits, since the full bit selects the only block.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}
