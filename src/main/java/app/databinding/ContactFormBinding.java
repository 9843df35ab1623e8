/*
 * Declares the views and variables of a contact-details form. The form has fields for email,
 * first, last and full name and phone, each with a hint and a "required" label, plus an expandable
 * section, a title row, an error text and a country selector. Each variable is a public m-field
 * paired with an abstract setter, so any rebinding when a value changes depends on the subclass.
 * Most variables are boxed Boolean flags and can be null, and there is one String error and one
 * ColorScheme. Instances come from inflate, which uses the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class ContactFormBinding extends ViewDataBinding {
	
		public final android.view.View divider;
		/**
		 * The five TextInputEditText fields hold the user's input. Each of them has matching hint
		 * and required-label text views declared below.
		 */
		public final com.google.android.material.textfield.TextInputEditText edtEmail;
		public final com.google.android.material.textfield.TextInputEditText edtFirstName;
		public final com.google.android.material.textfield.TextInputEditText edtFullName;
		public final com.google.android.material.textfield.TextInputEditText edtLastName;
		public final com.google.android.material.textfield.TextInputEditText edtPhoneNumber;
		/**
		 * This ExpandableLayout comes from an external library. mIsExpanded is the variable whose
		 * name matches it, but any link between the two lives in the subclass.
		 */
		public final net.cachapa.expandablelayout.ExpandableLayout layoutExpandable;
		public final android.widget.LinearLayout layoutPhoneNumber;
		public final androidx.constraintlayout.widget.ConstraintLayout layoutTitle;
		public final android.view.View phoneLine;
		public final com.google.android.material.textview.MaterialTextView titleTxt;
		public final com.google.android.material.textview.MaterialTextView txtEmailHint;
		public final com.google.android.material.textview.MaterialTextView txtEmailRequired;
		public final com.google.android.material.textview.MaterialTextView txtError;
		public final com.google.android.material.textview.MaterialTextView txtFirstNameHint;
		public final com.google.android.material.textview.MaterialTextView txtFirstNameRequired;
		public final com.google.android.material.textview.MaterialTextView txtFullNameHint;
		public final com.google.android.material.textview.MaterialTextView txtFullNameRequired;
		public final com.google.android.material.textview.MaterialTextView txtLastNameHint;
		public final com.google.android.material.textview.MaterialTextView txtLastNameRequired;
		public final com.google.android.material.textview.MaterialTextView txtPhoneNumberHint;
		public final com.google.android.material.textview.MaterialTextView txtPhoneRequired;
		public final android.widget.TextView txtSelectCountry;

		/**
		 * Set once in the static block and is always 0.
		 */
		public final static int DEFAULT_ID;

		static {
			DEFAULT_ID = 0;
		}

		public ContactFormBinding(Object _bindingComponent, View _root, int localFieldCount
											   , android.view.View divider
											   , com.google.android.material.textfield.TextInputEditText edtEmail
											   , com.google.android.material.textfield.TextInputEditText edtFirstName
											   , com.google.android.material.textfield.TextInputEditText edtFullName
											   , com.google.android.material.textfield.TextInputEditText edtLastName
											   , com.google.android.material.textfield.TextInputEditText edtPhoneNumber
											   , net.cachapa.expandablelayout.ExpandableLayout layoutExpandable
											   , android.widget.LinearLayout layoutPhoneNumber
											   , androidx.constraintlayout.widget.ConstraintLayout layoutTitle
											   , android.view.View phoneLine
											   , com.google.android.material.textview.MaterialTextView titleTxt
											   , com.google.android.material.textview.MaterialTextView txtEmailHint
											   , com.google.android.material.textview.MaterialTextView txtEmailRequired
											   , com.google.android.material.textview.MaterialTextView txtError
											   , com.google.android.material.textview.MaterialTextView txtFirstNameHint
											   , com.google.android.material.textview.MaterialTextView txtFirstNameRequired
											   , com.google.android.material.textview.MaterialTextView txtFullNameHint
											   , com.google.android.material.textview.MaterialTextView txtFullNameRequired
											   , com.google.android.material.textview.MaterialTextView txtLastNameHint
											   , com.google.android.material.textview.MaterialTextView txtLastNameRequired
											   , com.google.android.material.textview.MaterialTextView txtPhoneNumberHint
											   , com.google.android.material.textview.MaterialTextView txtPhoneRequired
											   , android.widget.TextView txtSelectCountry
											   ) {
			// The super call must come first, as Java requires, before the twenty-three view
			// references are stored in declaration order. Passing views in a different order would
			// put the wrong widget in each field, because the parameters are positional.
			super( _bindingComponent, _root, localFieldCount);
			this.divider = divider;
			this.edtEmail = edtEmail;
			this.edtFirstName = edtFirstName;
			this.edtFullName = edtFullName;
			this.edtLastName = edtLastName;
			this.edtPhoneNumber = edtPhoneNumber;
			this.layoutExpandable = layoutExpandable;
			this.layoutPhoneNumber = layoutPhoneNumber;
			this.layoutTitle = layoutTitle;
			this.phoneLine = phoneLine;
			this.titleTxt = titleTxt;
			this.txtEmailHint = txtEmailHint;
			this.txtEmailRequired = txtEmailRequired;
			this.txtError = txtError;
			this.txtFirstNameHint = txtFirstNameHint;
			this.txtFirstNameRequired = txtFirstNameRequired;
			this.txtFullNameHint = txtFullNameHint;
			this.txtFullNameRequired = txtFullNameRequired;
			this.txtLastNameHint = txtLastNameHint;
			this.txtLastNameRequired = txtLastNameRequired;
			this.txtPhoneNumberHint = txtPhoneNumberHint;
			this.txtPhoneRequired = txtPhoneRequired;
			this.txtSelectCountry = txtSelectCountry;
		}
	/**
	 * Each Show...RequiredTxt setter has its own Boolean field next to it. mShowRequiredTxt just
	 * below has no setter in this class.
	 */
	public abstract void setShowPhoneRequiredTxt(Boolean ShowPhoneRequiredTxt);

		public Boolean mShowPhoneRequiredTxt;
		public Boolean mShowRequiredTxt;
	public abstract void setShowLNameRequiredTxt(Boolean ShowLNameRequiredTxt);

		public Boolean mShowLNameRequiredTxt;
	public abstract void setShowFullNameRequiredTxt(Boolean ShowFullNameRequiredTxt);

		public Boolean mShowFullNameRequiredTxt;
	public abstract void setShowFNameRequiredTxt(Boolean ShowFNameRequiredTxt);

		public Boolean mShowFNameRequiredTxt;
	public abstract void setShowEmailRequiredTxt(Boolean ShowEmailRequiredTxt);

		public Boolean mShowEmailRequiredTxt;
	public abstract void setIsFlat(Boolean IsFlat);

		public Boolean mIsFlat;
	/**
	 * mError is the only String variable here. txtError is the view whose name matches it.
	 */
	public abstract void setError(String Error);

		public String mError;
	public abstract void setIsExpanded(Boolean IsExpanded);

		public Boolean mIsExpanded;
	/**
	 * This is a separate flag from setShowEmailRequiredTxt, so whether email is mandatory and
	 * whether its label is shown are set independently.
	 */
	public abstract void setIsEmailMandatory(Boolean IsEmailMandatory);

		public Boolean mIsEmailMandatory;
	/**
	 * Takes a ColorScheme for theming the form. A null value is allowed by the field's type.
	 */
	public abstract void setColorScheme(ColorScheme ColorScheme);

		public ColorScheme mColorScheme;
	public abstract void setIsDone(Boolean IsDone);

		public Boolean mIsDone;

		/**
		 * Inflates a fixed layout resource with the default binding component. The result is cast
		 * to this type, so that layout must be bound to a subclass of ContactFormBinding.
		 */
		public static ContactFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
				@androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
				return (ContactFormBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_checkout_contact_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
		}
}
