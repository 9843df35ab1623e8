/*
 * Base binding that holds a title and a description text view, an image and the constraint layout
 * containing them, plus a color scheme variable set through an abstract setter. It declares no
 * inflate helper, so an instance comes from code that inflates its layout and passes these
 * resolved views to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class NoNotificationBinding extends ViewDataBinding {


  public final MaterialTextView descTV;
  public final AppCompatImageView image;
  public final ConstraintLayout noNotificationLayout;
  public final MaterialTextView titleTV;
  public ColorScheme mColorScheme;

  public NoNotificationBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialTextView descTV, AppCompatImageView image, ConstraintLayout noNotificationLayout,
      MaterialTextView titleTV) {
    super(bindingComponent, root, localFieldCount);
    this.descTV = descTV;
    this.image = image;
    this.noNotificationLayout = noNotificationLayout;
    this.titleTV = titleTV;
  }

  public abstract void setColorScheme(ColorScheme colorScheme);
}
