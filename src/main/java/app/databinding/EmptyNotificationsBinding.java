/*
 * Holds the views of the empty-notifications state: a title, a description, an image and the
 * ConstraintLayout that contains them. The only bound value is a color scheme, and the abstract
 * setColorScheme is the one setter declared for restyling these views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class EmptyNotificationsBinding extends ViewDataBinding {
  public ColorScheme mColorScheme;

  /**
   * Stores each located view once; all four fields are final.
   */
  public EmptyNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView descTV, AppCompatImageView image,
      ConstraintLayout noNotificationLayout, MaterialTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTV = descTV;
    this.image = image;
    this.noNotificationLayout = noNotificationLayout;
    this.titleTV = titleTV;
  }

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  public final MaterialTextView descTV;

  public final AppCompatImageView image;

  public final ConstraintLayout noNotificationLayout;

  public final MaterialTextView titleTV;
}
