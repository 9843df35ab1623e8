/*
 * Declares the views of a profile screen: name, email and phone input layouts, edit-profile and
 * change-password buttons, and an included toolbar. It also holds the ColorScheme variable that a
 * subclass binds to them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class ProfileBaseBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	// views
	public final com.google.android.material.button.MaterialButton btnChangePassword;
	public final com.google.android.material.button.MaterialButton editProfile;
	public final com.google.android.material.textfield.TextInputLayout email;
	public final com.google.android.material.textfield.TextInputLayout firstName;
	public final com.google.android.material.textfield.TextInputLayout lastName;
	public final com.google.android.material.textfield.TextInputLayout phone;
	/**
	 * The toolbar is an included layout held as its own binding, not as a view.
	 */
	public final ToolbarBinding2 toolbarLayout;
	// variables
	public ColorScheme mColorScheme;

	static {
		DEFAULT_VALUE = 0;
	}

	public ProfileBaseBinding(Object bindingComponent, View root, int localFieldCount
		, com.google.android.material.button.MaterialButton btnChangePassword
		, com.google.android.material.button.MaterialButton editProfile
		, com.google.android.material.textfield.TextInputLayout email
		, com.google.android.material.textfield.TextInputLayout firstName
		, com.google.android.material.textfield.TextInputLayout lastName
		, com.google.android.material.textfield.TextInputLayout phone
		, ToolbarBinding2 toolbarLayout
	) {
		// Every view is set once here from the subclass's mapped bindings and cannot change
		// afterwards.
		super(bindingComponent, root, localFieldCount);
		this.btnChangePassword = btnChangePassword;
		this.editProfile = editProfile;
		this.email = email;
		this.firstName = firstName;
		this.lastName = lastName;
		this.phone = phone;
		this.toolbarLayout = toolbarLayout;
	}

	public abstract void setColorScheme(ColorScheme ColorScheme);

	public static ProfileBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
		@androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return (ProfileBaseBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_my_profile_standard, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
