/*
 * Base binding for a profile edit form with name and phone inputs, each an edit text inside a
 * TextInputLayout, plus a submit button and an included ToolbarBinding2. Only a color scheme
 * variable is declared, set through an abstract setter. The static inflate creates the binding
 * from the fragment_my_profile_flat layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.theme.ColorScheme;

public abstract class ProfileEditBinding extends ViewDataBinding {

  static final public int version = 0;

  public final MaterialButton editProfile;
  public final TextInputEditText fullName;
  public final TextInputLayout fullNameInput;
  public final TextInputEditText phoneNumber;
  public final TextInputLayout phoneNumberInput;
  public final ToolbarBinding2 toolbarLayout;
  /**
   * Starts null; no code in this class assigns it.
   */
  public ColorScheme mColorScheme;

  public ProfileEditBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton editProfile, TextInputEditText fullName, TextInputLayout fullNameInput,
      TextInputEditText phoneNumber, TextInputLayout phoneNumberInput,
      ToolbarBinding2 toolbarLayout) {
    super(bindingComponent, root, localFieldCount);
    this.editProfile = editProfile;
    this.fullName = fullName;
    this.fullNameInput = fullNameInput;
    this.phoneNumber = phoneNumber;
    this.phoneNumberInput = phoneNumberInput;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setColorScheme(ColorScheme colorScheme);

  /**
   * inflateInternal inflates the layout and adds it to root when attachToRoot is true. The cast
   * throws ClassCastException if the layout binds to a different class.
   */
  public static ProfileEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (ProfileEditBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_my_profile_flat, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
