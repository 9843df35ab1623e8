/*
 * Colors a dropdown custom-field input from a color scheme: the edit text and its hint, the
 * required marker, the text-input box outline, the error text and the end icon. Bit 0x1 marks a
 * new scheme and bit 0x2 a full refresh. executeBindings copies and clears them under the lock and
 * reapplies every color when either bit is set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.koin.ViewBinder;
import app.theme.ColorScheme;
import com.makane.pizzasqrd.R;

public class ViewProductCustomFieldsDropdownBinding extends DropdownCustomFieldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ViewProductCustomFieldsDropdownBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots; slot 0 is the TextInputLayout, which is also the root, so no separate root
        // view field is kept.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewProductCustomFieldsDropdownBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[0]
        );
        // The binding component must be non-null, because setBoxStrokeColor and setEndIconColor are
        // reached through mBindingComponent.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.editText.setTag(null);
        this.requiredText.setTag(null);
        this.tilDropdown.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the only mask tested in executeBindings, 0x3.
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
        int textColor = 0;
        int errorColor;
        int borderColor;
        int accentColor;
        int iconColor;
        // Without a scheme all five colors fall back to 0, and they are still applied below,
        // replacing earlier colors.
        if ((dirtyFlags & 0x3L) != 0 && colorScheme != null) {
            iconColor = colorScheme.getIconColor();
            errorColor = colorScheme.getErrorColor();
            borderColor = colorScheme.getBorderColor();
            textColor = colorScheme.getTextColor();
            accentColor = colorScheme.getAccentColor();
        } else {
            errorColor = 0;
            borderColor = 0;
            accentColor = 0;
            iconColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.editText.setTextColor(textColor);
            // The hint uses the same color as the typed text.
            this.editText.setHintTextColor(textColor);
            this.requiredText.setTextColor(accentColor);
            this.mBindingComponent.getBindingAdapters().setBoxStrokeColor(this.tilDropdown, borderColor);
            // The error color is wrapped in a single-color ColorStateList, so the error text has
            // that color in every view state.
            this.tilDropdown.setErrorTextColor(ColorStateList.valueOf(errorColor));
            this.mBindingComponent.getBindingAdapters().setEndIconColor(this.tilDropdown, iconColor);
        }
    }
}
