/*
 * Holds the views of a two-button dialog layout (cancel and logout buttons, a text and a
 * guideline) plus its ColorScheme variable. A subclass binds these and implements setColorScheme.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class DialogButtonsBaseBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	// views
	public final com.google.android.material.button.MaterialButton cancel;
	public final androidx.constraintlayout.widget.Guideline guideline3;
	public final com.google.android.material.button.MaterialButton logout;
	public final android.widget.TextView textView4;
	// variables
	public ColorScheme mColorScheme;

	static {
		// DEFAULT_VALUE is fixed at 0 here.
		DEFAULT_VALUE = 0;
	}

	public DialogButtonsBaseBinding(Object bindingComponent, View root, int localFieldCount
		, com.google.android.material.button.MaterialButton cancel
		, androidx.constraintlayout.widget.Guideline guideline3
		, com.google.android.material.button.MaterialButton logout
		, android.widget.TextView textView4
	) {
		// The views are stored exactly as the subclass passes them.
		super(bindingComponent, root, localFieldCount);
		this.cancel = cancel;
		this.guideline3 = guideline3;
		this.logout = logout;
		this.textView4 = textView4;
	}

	public abstract void setColorScheme(ColorScheme ColorScheme);
}
