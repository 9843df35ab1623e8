/*
 * An abstract binding for a custom text field: an input layout wrapping an edit text, plus a
 * required-text view, all fixed by the constructor. The colour scheme is its only bindable value.
 * It is held in mColorScheme and set through the abstract setColorScheme, which a subclass
 * implements to restyle these views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.theme.ColorScheme;

public abstract class EditTextCustomFieldBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final com.google.android.material.textfield.TextInputEditText editText;

  public final androidx.appcompat.widget.AppCompatTextView requiredText;

  public final com.google.android.material.textfield.TextInputLayout tilEditText;

  public ColorScheme mColorScheme;

  public EditTextCustomFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, AppCompatTextView requiredText, TextInputLayout tilEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.requiredText = requiredText;
    this.tilEditText = tilEditText;
  }

  public abstract void setColorScheme(ColorScheme colorScheme);
}
