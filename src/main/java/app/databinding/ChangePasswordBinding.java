/*
 * Declares the binding for the change-password screen: three text input fields, a save button, a
 * nested toolbar binding and a colour scheme. All views are fixed at construction, and inflate
 * builds a concrete instance from the fragment_change_password layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import app.theme.ColorScheme;

public abstract class ChangePasswordBinding extends ViewDataBinding {

  public static final int allId = 0;
  public final TextInputLayout confirmPassword;

  public final TextInputLayout currentPassword;

  public final TextInputLayout newPassword;

  public final MaterialButton save;

  public final ToolbarBinding2 toolbarLayout;

  public ColorScheme mColorScheme;

  public ChangePasswordBinding(Object bindingComponent, View root, int localFieldCount,
      TextInputLayout confirmPassword, TextInputLayout currentPassword,
      TextInputLayout newPassword, MaterialButton save, ToolbarBinding2 toolbarLayout) {
    super(bindingComponent, root, localFieldCount);
    this.confirmPassword = confirmPassword;
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
    this.save = save;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setColorScheme(ColorScheme colorScheme);

  /**
   * Inflates the layout with DataBindingUtil's default binding component and casts the result.
   * With attachToRoot false the view is built with root's layout parameters but not added to root.
   */
  public static ChangePasswordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (ChangePasswordBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_change_password, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
