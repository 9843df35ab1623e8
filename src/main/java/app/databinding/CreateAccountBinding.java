/*
 * Holds the views of an account sign-up form with four fields: first name, last name, email and
 * password. Each field has a label, a TextInputLayout wrapping a TextInputEditText, and a
 * validation text. A create-account button and sign-in text sit with them. The only setter
 * declared is setColorScheme, so colours are the one value the subclass pushes in; the entered
 * text is read and written directly through the public edit-text fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class CreateAccountBinding extends ViewDataBinding {
  public Boolean mMobileFieldIsEmpty;

  public ColorScheme mColorScheme;

  public final MaterialButton btnCreateAccount;

  /**
   * The edit text holds the user's entry; the TextInputLayout beside it is the wrapper, so hint
   * and error display belong to the layout, not the edit text.
   */
  public final TextInputEditText emailEditText;

  public final TextInputLayout emailInput;

  public final TextInputEditText firstNameEditText;

  public final TextInputLayout firstNameInput;

  public final TextInputEditText lastNameEditText;

  public final TextInputLayout lastNameInput;

  public final TextInputEditText passwordEditText;

  public final TextInputLayout passwordInput;

  public final MaterialTextView txtEmail;

  public final MaterialTextView txtFirstName;

  public final MaterialTextView txtHaveAccount;

  public final MaterialTextView txtLastName;

  public final MaterialTextView txtPassword;

  public final MaterialTextView txtSignIn;

  public final MaterialTextView txtTitle;

  /**
   * Separate text views carry per-field validation messages, apart from any error the
   * TextInputLayout itself can show.
   */
  public final MaterialTextView validationTxtEmail;

  public final MaterialTextView validationTxtFirstName;

  public final MaterialTextView validationTxtLastName;

  public final MaterialTextView validationTxtPassword;

  public CreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCreateAccount, TextInputEditText emailEditText, TextInputLayout emailInput,
      TextInputEditText firstNameEditText, TextInputLayout firstNameInput,
      TextInputEditText lastNameEditText, TextInputLayout lastNameInput,
      TextInputEditText passwordEditText, TextInputLayout passwordInput, MaterialTextView txtEmail,
      MaterialTextView txtFirstName, MaterialTextView txtHaveAccount, MaterialTextView txtLastName,
      MaterialTextView txtPassword, MaterialTextView txtSignIn, MaterialTextView txtTitle,
      MaterialTextView validationTxtEmail, MaterialTextView validationTxtFirstName,
      MaterialTextView validationTxtLastName, MaterialTextView validationTxtPassword) {
    // Java requires the base constructor to run before any field is assigned; it receives the root
    // view and the count of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.emailEditText = emailEditText;
    this.emailInput = emailInput;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInput = firstNameInput;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInput = lastNameInput;
    this.passwordEditText = passwordEditText;
    this.passwordInput = passwordInput;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtHaveAccount = txtHaveAccount;
    this.txtLastName = txtLastName;
    this.txtPassword = txtPassword;
    this.txtSignIn = txtSignIn;
    this.txtTitle = txtTitle;
    this.validationTxtEmail = validationTxtEmail;
    this.validationTxtFirstName = validationTxtFirstName;
    this.validationTxtLastName = validationTxtLastName;
    this.validationTxtPassword = validationTxtPassword;
  }

  public abstract void setColorScheme(ColorScheme colorScheme);
}
