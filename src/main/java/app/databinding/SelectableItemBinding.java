/*
 * Declares the views and variables for a selectable entry: name, mobile and address texts, an
 * arrow, a radio button and a container. A subclass maps the views from its layout and implements
 * the setters that fill the variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class SelectableItemBinding extends ViewDataBinding {

	/**
	 * Fixed at 0 by the static initializer below.
	 */
	public static final int DEFAULT_VALUE;

	// views
	public final com.google.android.material.textview.MaterialTextView addressText;
	public final androidx.appcompat.widget.AppCompatImageView arrowImg;
	public final android.widget.FrameLayout container;
	public final com.google.android.material.textview.MaterialTextView mobileText;
	public final com.google.android.material.textview.MaterialTextView nameText;
	public final com.google.android.material.radiobutton.MaterialRadioButton radioOption;
	// variables
	public java.lang.String mAddress;
	public java.lang.String mMobile;
	public java.lang.String mName;
	public ColorScheme mColorScheme;
	public java.lang.Boolean mIsSelected;
	public java.lang.Boolean mShowSelection;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * The subclass has already located the views, and they are stored once in final fields.
	 * localFieldCount goes unchanged to ViewDataBinding.
	 */
	public SelectableItemBinding(Object bindingComponent, View root, int localFieldCount
		, com.google.android.material.textview.MaterialTextView addressText
		, androidx.appcompat.widget.AppCompatImageView arrowImg
		, android.widget.FrameLayout container
		, com.google.android.material.textview.MaterialTextView mobileText
		, com.google.android.material.textview.MaterialTextView nameText
		, com.google.android.material.radiobutton.MaterialRadioButton radioOption
	) {
		super(bindingComponent, root, localFieldCount);
		this.addressText = addressText;
		this.arrowImg = arrowImg;
		this.container = container;
		this.mobileText = mobileText;
		this.nameText = nameText;
		this.radioOption = radioOption;
	}

	public abstract void setAddress(java.lang.String Address);
	public abstract void setMobile(java.lang.String Mobile);
	public abstract void setName(java.lang.String Name);
	public abstract void setColorScheme(ColorScheme ColorScheme);
	public abstract void setIsSelected(java.lang.Boolean IsSelected);
	public abstract void setShowSelection(java.lang.Boolean ShowSelection);
}
