/*
 * Abstract binding for a profile form styled by one colour scheme. It holds three text input
 * layouts for first name, last name and email, a phone EditText with a separate error TextView, a
 * country selector, a save button and a nested toolbar binding. The static inflate method builds
 * the layout and returns the binding created for it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class ProfileFormBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout email, TextInputLayout firstName, TextInputLayout lastName, EditText phone,
      TextView phoneError, MaterialButton save, MaterialTextView selectCountry,
      ToolbarBinding2 toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.phone = phone;
    this.phoneError = phoneError;
    this.save = save;
    this.selectCountry = selectCountry;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final TextInputLayout lastName;

  /**
   * Unlike the other inputs, phone is a bare EditText, with phoneError kept as a separate
   * TextView.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final MaterialTextView selectCountry;

  /**
   * toolbarLayout is the nested binding of an included layout rather than a view.
   */
  @NonNull
  public final ToolbarBinding2 toolbarLayout;

  @Nullable
  public ColorScheme mColorScheme;

  /**
   * Inflates the fragment_edit_profile_standard layout with the default binding component and
   * casts the result. The cast throws ClassCastException if that layout's binding is not a
   * ProfileFormBinding, and attachToRoot decides whether the new view is added to root.
   */
  public static ProfileFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (ProfileFormBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_edit_profile_standard, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
