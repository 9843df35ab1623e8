/*
 * Holds an image and a title text view for an image-with-title item, plus a bindable color scheme.
 * The constructor stores both views after ViewDataBinding has set up the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class ImageTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView name;

  @Bindable
  public ColorScheme mColorScheme;

  public ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, MaterialTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  /**
   * Subclasses store the scheme and schedule a rebind. A null scheme is accepted.
   */
  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);
}
