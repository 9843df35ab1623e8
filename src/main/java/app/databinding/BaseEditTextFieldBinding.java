/*
 * Holds a text input field: the TextInputLayout wrapper, its inner TextInputEditText and a
 * "required" marker text view, plus a bindable color scheme. The constructor stores the three
 * views after ViewDataBinding has set up the root, and a subclass implements setColorScheme to
 * recolor them on rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.theme.ColorScheme;

public abstract class BaseEditTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final AppCompatTextView requiredText;

  @NonNull
  public final TextInputLayout tilEditText;

  @Bindable
  public ColorScheme mColorScheme;

  public BaseEditTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, AppCompatTextView requiredText,
      TextInputLayout tilEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.requiredText = requiredText;
    this.tilEditText = tilEditText;
  }

  /**
   * The scheme may be null. Subclasses store it and request a rebind instead of coloring the views
   * at once.
   */
  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);
}
