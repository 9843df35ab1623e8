/*
 * Data-binding class for the add/edit address layout. It keeps final references to that layout's
 * views: name, email, phone, city, country, zip code and address-line inputs, the save and edit
 * buttons, and the included toolbar binding. It also holds the bindable variables that the
 * layout's expressions read. inflate builds an instance from fragment_add_edit_address with the
 * default binding component, and a concrete subclass implements the abstract setters for
 * isEnabled, showAddress2, showAsMandatory, title and colorScheme.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class AddressFormBinding extends ViewDataBinding {
  /**
   * The value 0 is assigned in the static block rather than in the declaration, so DEFAULT_VALUE
   * is not a compile-time constant, and code that uses it reads the field at run time instead of
   * having 0 inlined.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialButton EditAddressBtn;

  /**
   * Text inputs come as a TextInputLayout wrapper, a TextInputEditText that holds the typed text,
   * and a MaterialTextView title. Typed text is read from the edit text, and TextInputLayout
   * features such as error display are set on the wrapper.
   */
  @NonNull
  public final TextInputLayout addressLine1;

  @NonNull
  public final TextInputEditText addressLine1ET;

  @NonNull
  public final MaterialTextView addressLine1Title;

  @NonNull
  public final TextInputLayout addressLine2;

  @NonNull
  public final TextInputEditText addressLine2ET;

  @NonNull
  public final MaterialTextView addressLine2Title;

  @NonNull
  public final FrameLayout btnContainer;

  /**
   * For city, country, email and zip code the ET suffix names the TextInputLayout and the Field
   * suffix names the TextInputEditText. For first name, last name and the address lines, ET marks
   * the edit text itself.
   */
  @NonNull
  public final TextInputLayout cityET;

  @NonNull
  public final TextInputEditText cityETField;

  @NonNull
  public final MaterialTextView cityTitle;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputLayout countryET;

  @NonNull
  public final TextInputEditText countryETField;

  @NonNull
  public final MaterialTextView countryTitle;

  @NonNull
  public final TextInputLayout emailET;

  @NonNull
  public final TextInputEditText emailETField;

  @NonNull
  public final MaterialTextView emailTitle;

  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final TextInputEditText firstNameET;

  @NonNull
  public final MaterialTextView firstNameTitle;

  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final TextInputEditText lastNameET;

  @NonNull
  public final MaterialTextView lastNameTitle;

  @NonNull
  public final TextView mobileErrorMsg;

  @NonNull
  public final LinearLayout mobileNumberContainer;

  @NonNull
  public final MaterialTextView mobileNumberTitle;

  /**
   * The phone input is a plain EditText with no TextInputLayout wrapper, so wrapper error display
   * does not apply to it; mobileErrorMsg is a separate TextView in this binding.
   */
  @NonNull
  public final EditText phoneET;

  @NonNull
  public final MaterialButton saveAddressBtn;

  @NonNull
  public final MaterialTextView selectCountryCode;

  /**
   * This is the binding of an included layout, so the toolbar's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextInputLayout zipCodeET;

  @NonNull
  public final TextInputEditText zipCodeETField;

  @NonNull
  public final MaterialTextView zipCodeTitle;

  /**
   * These are boxed values and stay null until their setters are called. Data binding's safe
   * unboxing reads a null Boolean as false in layout expressions.
   */
  @Bindable
  public Boolean mIsEnabled;

  @Bindable
  public Boolean mShowAddress2;

  @Bindable
  public Boolean mShowAsMandatory;

  @Bindable
  public String mTitle;

  @Bindable
  public ColorScheme mColorScheme;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The constructor receives the views already found in the inflated layout and only stores them.
   * The first three arguments are passed to ViewDataBinding unchanged.
   */
  public AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton EditAddressBtn, TextInputLayout addressLine1,
      TextInputEditText addressLine1ET, MaterialTextView addressLine1Title,
      TextInputLayout addressLine2, TextInputEditText addressLine2ET,
      MaterialTextView addressLine2Title, FrameLayout btnContainer, TextInputLayout cityET,
      TextInputEditText cityETField, MaterialTextView cityTitle, NestedScrollView container,
      TextInputLayout countryET, TextInputEditText countryETField, MaterialTextView countryTitle,
      TextInputLayout emailET, TextInputEditText emailETField, MaterialTextView emailTitle,
      TextInputLayout firstName, TextInputEditText firstNameET, MaterialTextView firstNameTitle,
      TextInputLayout lastName, TextInputEditText lastNameET, MaterialTextView lastNameTitle,
      TextView mobileErrorMsg, LinearLayout mobileNumberContainer,
      MaterialTextView mobileNumberTitle, EditText phoneET, MaterialButton saveAddressBtn,
      MaterialTextView selectCountryCode, ToolbarBinding toolbarLayout,
      TextInputLayout zipCodeET, TextInputEditText zipCodeETField, MaterialTextView zipCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EditAddressBtn = EditAddressBtn;
    this.addressLine1 = addressLine1;
    this.addressLine1ET = addressLine1ET;
    this.addressLine1Title = addressLine1Title;
    this.addressLine2 = addressLine2;
    this.addressLine2ET = addressLine2ET;
    this.addressLine2Title = addressLine2Title;
    this.btnContainer = btnContainer;
    this.cityET = cityET;
    this.cityETField = cityETField;
    this.cityTitle = cityTitle;
    this.container = container;
    this.countryET = countryET;
    this.countryETField = countryETField;
    this.countryTitle = countryTitle;
    this.emailET = emailET;
    this.emailETField = emailETField;
    this.emailTitle = emailTitle;
    this.firstName = firstName;
    this.firstNameET = firstNameET;
    this.firstNameTitle = firstNameTitle;
    this.lastName = lastName;
    this.lastNameET = lastNameET;
    this.lastNameTitle = lastNameTitle;
    this.mobileErrorMsg = mobileErrorMsg;
    this.mobileNumberContainer = mobileNumberContainer;
    this.mobileNumberTitle = mobileNumberTitle;
    this.phoneET = phoneET;
    this.saveAddressBtn = saveAddressBtn;
    this.selectCountryCode = selectCountryCode;
    this.toolbarLayout = toolbarLayout;
    this.zipCodeET = zipCodeET;
    this.zipCodeETField = zipCodeETField;
    this.zipCodeTitle = zipCodeTitle;
  }

  /**
   * The concrete binding implements these setters, and each one accepts null. The new values reach
   * the views when bindings next execute, for example through executePendingBindings.
   */
  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  public abstract void setShowAddress2(@Nullable Boolean showAddress2);

  public abstract void setShowAsMandatory(@Nullable Boolean showAsMandatory);

  public abstract void setTitle(@Nullable String title);

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  /**
   * Inflates fragment_add_edit_address through inflateInternal and casts the result. With
   * attachToRoot false, root only supplies layout parameters and the new view is not added to it.
   */
  public static AddressFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (AddressFormBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_add_edit_address, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
