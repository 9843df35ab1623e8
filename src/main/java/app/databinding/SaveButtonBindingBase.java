/*
 * Holds the views of a scrolling panel: an options list, a save button and a handle view, plus
 * ColorScheme and error-text variables. Unlike the other bases it declares no setters, so the
 * variables are only reachable as public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class SaveButtonBindingBase extends ViewDataBinding {

	// views
	public final androidx.appcompat.widget.LinearLayoutCompat layoutOptions;
	public final com.google.android.material.button.MaterialButton save;
	public final androidx.core.widget.NestedScrollView scrollLayout;
	public final android.view.View viewHandle;
	// variables
	public ColorScheme mColorScheme;
	public java.lang.String mError;

	public SaveButtonBindingBase(Object bindingComponent, View root, int localFieldCount
		, androidx.appcompat.widget.LinearLayoutCompat layoutOptions
		, com.google.android.material.button.MaterialButton save
		, androidx.core.widget.NestedScrollView scrollLayout
		, android.view.View viewHandle
	) {
		super(bindingComponent, root, localFieldCount);
		this.layoutOptions = layoutOptions;
		this.save = save;
		this.scrollLayout = scrollLayout;
		this.viewHandle = viewHandle;
	}
}
