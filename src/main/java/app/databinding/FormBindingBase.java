/*
 * Declares the views and variables of a contact form with first name, last name, email and phone.
 * Each field has an edit text, a label, an error text and a required marker, and the form adds a
 * country selector, a save button and a title. A subclass maps these views and implements the
 * setters that store values in the public variable fields below.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class FormBindingBase extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	// views
	public final com.google.android.material.button.MaterialButton btnSave;
	public final com.google.android.material.textfield.TextInputEditText edtEmail;
	public final com.google.android.material.textfield.TextInputEditText edtFirstName;
	public final com.google.android.material.textfield.TextInputEditText edtLastName;
	public final com.google.android.material.textfield.TextInputEditText edtPhoneNumber;
	/**
	 * Each name or email field has a label (…Txt), a TextInputLayout (…Input), an error text
	 * (…ErrorTxt) and a required marker (txt…Required). Phone uses mobileTxt, layoutPhoneNumber,
	 * phoneLine and phoneErrorTxt instead.
	 */
	public final com.google.android.material.textview.MaterialTextView emailErrorTxt;
	public final com.google.android.material.textfield.TextInputLayout emailInput;
	public final com.google.android.material.textview.MaterialTextView emailTxt;
	public final com.google.android.material.textview.MaterialTextView firstNameErrorTxt;
	public final com.google.android.material.textfield.TextInputLayout firstNameInput;
	public final com.google.android.material.textview.MaterialTextView firstNameTxt;
	public final com.google.android.material.textview.MaterialTextView lastNameErrorTxt;
	public final com.google.android.material.textfield.TextInputLayout lastNameInput;
	public final com.google.android.material.textview.MaterialTextView lastNameTxt;
	public final android.widget.LinearLayout layoutPhoneNumber;
	public final com.google.android.material.textview.MaterialTextView mobileTxt;
	public final com.google.android.material.textview.MaterialTextView phoneErrorTxt;
	public final android.view.View phoneLine;
	public final com.google.android.material.textview.MaterialTextView titleTxt;
	public final com.google.android.material.textview.MaterialTextView txtEmailRequired;
	public final com.google.android.material.textview.MaterialTextView txtFirstNameRequired;
	public final com.google.android.material.textview.MaterialTextView txtLastNameRequired;
	public final com.google.android.material.textview.MaterialTextView txtPhoneRequired;
	public final android.widget.TextView txtSelectCountry;
	public final android.view.View viewHandle;
	// variables
	public ColorScheme mColorScheme;
	/**
	 * All flags are boxed Booleans and stay null until something assigns them.
	 */
	public java.lang.Boolean mShowEmailRequiredTxt;
	public java.lang.Boolean mIsEmailMandatory;
	public java.lang.Boolean mShowFNameRequiredTxt;
	public java.lang.Boolean mShowLNameRequiredTxt;
	public java.lang.Boolean mShowPhoneRequiredTxt;
	public java.lang.Boolean mShowRequiredTxt;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * Views are matched to fields only by position. Several parameters share the MaterialTextView
	 * type, so a reordered call would compile but wire the wrong views.
	 */
	public FormBindingBase(Object bindingComponent, View root, int localFieldCount
		, com.google.android.material.button.MaterialButton btnSave
		, com.google.android.material.textfield.TextInputEditText edtEmail
		, com.google.android.material.textfield.TextInputEditText edtFirstName
		, com.google.android.material.textfield.TextInputEditText edtLastName
		, com.google.android.material.textfield.TextInputEditText edtPhoneNumber
		, com.google.android.material.textview.MaterialTextView emailErrorTxt
		, com.google.android.material.textfield.TextInputLayout emailInput
		, com.google.android.material.textview.MaterialTextView emailTxt
		, com.google.android.material.textview.MaterialTextView firstNameErrorTxt
		, com.google.android.material.textfield.TextInputLayout firstNameInput
		, com.google.android.material.textview.MaterialTextView firstNameTxt
		, com.google.android.material.textview.MaterialTextView lastNameErrorTxt
		, com.google.android.material.textfield.TextInputLayout lastNameInput
		, com.google.android.material.textview.MaterialTextView lastNameTxt
		, android.widget.LinearLayout layoutPhoneNumber
		, com.google.android.material.textview.MaterialTextView mobileTxt
		, com.google.android.material.textview.MaterialTextView phoneErrorTxt
		, android.view.View phoneLine
		, com.google.android.material.textview.MaterialTextView titleTxt
		, com.google.android.material.textview.MaterialTextView txtEmailRequired
		, com.google.android.material.textview.MaterialTextView txtFirstNameRequired
		, com.google.android.material.textview.MaterialTextView txtLastNameRequired
		, com.google.android.material.textview.MaterialTextView txtPhoneRequired
		, android.widget.TextView txtSelectCountry
		, android.view.View viewHandle
	) {
		// localFieldCount is passed straight to ViewDataBinding.
		super(bindingComponent, root, localFieldCount);
		this.btnSave = btnSave;
		this.edtEmail = edtEmail;
		this.edtFirstName = edtFirstName;
		this.edtLastName = edtLastName;
		this.edtPhoneNumber = edtPhoneNumber;
		this.emailErrorTxt = emailErrorTxt;
		this.emailInput = emailInput;
		this.emailTxt = emailTxt;
		this.firstNameErrorTxt = firstNameErrorTxt;
		this.firstNameInput = firstNameInput;
		this.firstNameTxt = firstNameTxt;
		this.lastNameErrorTxt = lastNameErrorTxt;
		this.lastNameInput = lastNameInput;
		this.lastNameTxt = lastNameTxt;
		this.layoutPhoneNumber = layoutPhoneNumber;
		this.mobileTxt = mobileTxt;
		this.phoneErrorTxt = phoneErrorTxt;
		this.phoneLine = phoneLine;
		this.titleTxt = titleTxt;
		this.txtEmailRequired = txtEmailRequired;
		this.txtFirstNameRequired = txtFirstNameRequired;
		this.txtLastNameRequired = txtLastNameRequired;
		this.txtPhoneRequired = txtPhoneRequired;
		this.txtSelectCountry = txtSelectCountry;
		this.viewHandle = viewHandle;
	}

	/**
	 * Nothing in this class writes the variable fields, so their values come only from the
	 * subclass's implementations of these setters.
	 */
	public abstract void setColorScheme(ColorScheme ColorScheme);
	public abstract void setIsEmailMandatory(java.lang.Boolean IsEmailMandatory);
	public abstract void setShowEmailRequiredTxt(java.lang.Boolean ShowEmailRequiredTxt);
	public abstract void setShowFNameRequiredTxt(java.lang.Boolean ShowFNameRequiredTxt);
	public abstract void setShowLNameRequiredTxt(java.lang.Boolean ShowLNameRequiredTxt);
	public abstract void setShowPhoneRequiredTxt(java.lang.Boolean ShowPhoneRequiredTxt);
	public abstract void setShowRequiredTxt(java.lang.Boolean ShowRequiredTxt);

	public static FormBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
		@androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return (FormBindingBase) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_standard_contact_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
