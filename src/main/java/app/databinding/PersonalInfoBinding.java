/*
 * An abstract binding for a personal-info form: a full-name edit text, a phone-number input
 * layout, a save button and an included toolbar binding, all final and set by the constructor. Its
 * only bindable value is the colour scheme, stored in mColorScheme and applied by a subclass's
 * setColorScheme.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.theme.ColorScheme;

public abstract class PersonalInfoBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final com.google.android.material.textfield.TextInputEditText fullName;

  public final com.google.android.material.textfield.TextInputLayout phoneNumberInput;

  public final com.google.android.material.button.MaterialButton save;

  /**
   * The nested binding for the included toolbar, through which a subclass can forward values to
   * it.
   */
  public final app.databinding.ToolbarBinding2 toolbarLayout;

  public ColorScheme mColorScheme;

  public PersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText fullName, TextInputLayout phoneNumberInput, MaterialButton save,
      ToolbarBinding2 toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullName = fullName;
    this.phoneNumberInput = phoneNumberInput;
    this.save = save;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setColorScheme(ColorScheme colorScheme);

  public static PersonalInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (PersonalInfoBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_edit_profile_flat, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
