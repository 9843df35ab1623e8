/*
 * Abstract binding for a dropdown custom field. It has a text-input layout, the edit text inside
 * it and a required-marker text view. A subclass implements color-scheme binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.theme.ColorScheme;

public abstract class DropdownCustomFieldBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final TextInputEditText editText;
    public final AppCompatTextView requiredText;
    public final TextInputLayout tilDropdown;
    public ColorScheme mColorScheme;

    /**
     * Arguments are stored by position: the edit text, then the required text, then the input
     * layout.
     */
    public DropdownCustomFieldBinding(Object obj, View view, int i, TextInputEditText textInputEditText, AppCompatTextView appCompatTextView, TextInputLayout textInputLayout) {
        super(obj, view, i);
        this.editText = textInputEditText;
        this.requiredText = appCompatTextView;
        this.tilDropdown = textInputLayout;
    }

    public abstract void setColorScheme(ColorScheme colorScheme);
}
