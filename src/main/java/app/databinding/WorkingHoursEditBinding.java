/*
 * Declares the views and variables of an input with an edit text, title, error text, required
 * label and working-hours text. The three variables (a required-label flag, an error string and a
 * color scheme) have abstract setters that a subclass implements. inflate creates an instance from
 * a fixed layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class WorkingHoursEditBinding extends ViewDataBinding {
	
		public final com.google.android.material.textfield.TextInputEditText editText;
		public final com.google.android.material.textview.MaterialTextView errorTxt;
		public final com.google.android.material.textview.MaterialTextView titleTxt;
		public final com.google.android.material.textview.MaterialTextView txtRequired;
		public final android.widget.TextView workingHours;

		/**
		 * Set in the static block and is always 0.
		 */
		public final static int DEFAULT_ID;

		static {
			DEFAULT_ID = 0;
		}

		public WorkingHoursEditBinding(Object _bindingComponent, View _root, int localFieldCount
											   , com.google.android.material.textfield.TextInputEditText editText
											   , com.google.android.material.textview.MaterialTextView errorTxt
											   , com.google.android.material.textview.MaterialTextView titleTxt
											   , com.google.android.material.textview.MaterialTextView txtRequired
											   , android.widget.TextView workingHours
											   ) {
			// The super call comes first, then the five views are stored in parameter order. The
			// parameters are positional, so passing them out of order would swap the fields.
			super( _bindingComponent, _root, localFieldCount);
			this.editText = editText;
			this.errorTxt = errorTxt;
			this.titleTxt = titleTxt;
			this.txtRequired = txtRequired;
			this.workingHours = workingHours;
		}
	/**
	 * The flag is a boxed Boolean, so it may be null.
	 */
	public abstract void setShowRequiredTxt(Boolean ShowRequiredTxt);

		public Boolean mShowRequiredTxt;
	public abstract void setError(String Error);

		public String mError;
	public abstract void setColorScheme(ColorScheme ColorScheme);

		public ColorScheme mColorScheme;

		public static WorkingHoursEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
				@androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
				// The cast holds only if that layout resource is bound to a subclass of this type.
				// attachToRoot decides whether the view is attached to root.
				return (WorkingHoursEditBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_standard_select_date, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
		}
}
