/*
 * An abstract binding for a layout with an image, a title text and an unavailable-message text.
 * The constructor sets these once as final view references. It also holds three bindable values: a
 * description string, a completion flag and a colour scheme. A concrete subclass implements the
 * abstract setters to store these values and refresh the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class AddressLayoutBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView img;

  public final com.google.android.material.textview.MaterialTextView txtTitle;

  public final com.google.android.material.textview.MaterialTextView txtUnavailableMsg;

  public String mDesc;

  public Boolean mIsCompleted;

  public ColorScheme mColorScheme;

  public AddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img, MaterialTextView txtTitle, MaterialTextView txtUnavailableMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.txtTitle = txtTitle;
    this.txtUnavailableMsg = txtUnavailableMsg;
  }

  public abstract void setDesc(String desc);

  public abstract void setIsCompleted(Boolean isCompleted);

  public abstract void setColorScheme(ColorScheme colorScheme);
}
