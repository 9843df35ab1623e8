/*
 * Binds a postal address form. It has edit texts for two address lines, city, country and zip
 * code, each with a hint text, plus required-text views for line one, city, country and zip.
 * Boolean variables choose which required messages appear, whether the postcode is mandatory and
 * whether the fields are enabled, alongside a colour scheme; the subclass applies each one through
 * its setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class AddressFormBinding2 extends ViewDataBinding {
  /**
   * This is separate from txtAddressLine1Required below, so address line one has two views tied to
   * a requirement.
   */
  public final MaterialTextView AddressLine1RequiredText;

  public final MaterialTextView CityRequiredText;

  public final MaterialTextView CountryRequiredText;

  public final MaterialTextView ZipRequiredText;

  public final TextInputEditText edtAddressLine1;

  public final TextInputEditText edtAddressLine2;

  public final TextInputEditText edtCity;

  public final TextInputEditText edtCountry;

  public final TextInputEditText edtZipCode;

  public final MaterialTextView txtAddressLine1Hint;

  public final MaterialTextView txtAddressLine1Required;

  public final MaterialTextView txtAddressLine2Hint;

  /**
   * Line two has an optional label instead of a required view, and no required-message flag exists
   * for it among the variables below.
   */
  public final MaterialTextView txtAddressLine2Optional;

  public final MaterialTextView txtCityHint;

  public final MaterialTextView txtCountryHint;

  public final MaterialTextView txtZipCodeHint;

  public Boolean mShowAddressLine1RequiredTxt;

  public Boolean mShowCityRequiredTxt;

  public Boolean mShowCountryRequiredTxt;

  /**
   * Kept separate from mIsPostcodeMandatory, so whether the message shows and whether the field is
   * mandatory are set independently.
   */
  public Boolean mShowPostcodeRequiredTxt;

  public Boolean mIsPostcodeMandatory;

  /**
   * Boxed, so it stays null until setEnableFields is called.
   */
  public Boolean mEnableFields;

  public ColorScheme mColorScheme;

  public AddressFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView AddressLine1RequiredText, MaterialTextView CityRequiredText,
      MaterialTextView CountryRequiredText, MaterialTextView ZipRequiredText,
      TextInputEditText edtAddressLine1, TextInputEditText edtAddressLine2,
      TextInputEditText edtCity, TextInputEditText edtCountry, TextInputEditText edtZipCode,
      MaterialTextView txtAddressLine1Hint, MaterialTextView txtAddressLine1Required,
      MaterialTextView txtAddressLine2Hint, MaterialTextView txtAddressLine2Optional,
      MaterialTextView txtCityHint, MaterialTextView txtCountryHint,
      MaterialTextView txtZipCodeHint) {
    // The base constructor runs first with the root view and the observable field count; only then
    // are the sixteen view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddressLine1RequiredText = AddressLine1RequiredText;
    this.CityRequiredText = CityRequiredText;
    this.CountryRequiredText = CountryRequiredText;
    this.ZipRequiredText = ZipRequiredText;
    this.edtAddressLine1 = edtAddressLine1;
    this.edtAddressLine2 = edtAddressLine2;
    this.edtCity = edtCity;
    this.edtCountry = edtCountry;
    this.edtZipCode = edtZipCode;
    this.txtAddressLine1Hint = txtAddressLine1Hint;
    this.txtAddressLine1Required = txtAddressLine1Required;
    this.txtAddressLine2Hint = txtAddressLine2Hint;
    this.txtAddressLine2Optional = txtAddressLine2Optional;
    this.txtCityHint = txtCityHint;
    this.txtCountryHint = txtCountryHint;
    this.txtZipCodeHint = txtZipCodeHint;
  }

  public abstract void setShowAddressLine1RequiredTxt(Boolean showAddressLine1RequiredTxt);

  public abstract void setShowCityRequiredTxt(Boolean showCityRequiredTxt);

  public abstract void setShowCountryRequiredTxt(Boolean showCountryRequiredTxt);

  public abstract void setShowPostcodeRequiredTxt(Boolean showPostcodeRequiredTxt);

  public abstract void setIsPostcodeMandatory(Boolean isPostcodeMandatory);

  public abstract void setEnableFields(Boolean enableFields);

  public abstract void setColorScheme(ColorScheme colorScheme);
}
