/*
 * Abstract binding for a product list item. The constructor takes six text views (custom label,
 * two descriptions, new and old price, title), a thumbnail image and a plain View named line1, all
 * stored once in final fields. A subclass implements setColorScheme to style them, and
 * mColorScheme holds the last scheme set, null until then.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class ProductItemBinding2 extends ViewDataBinding {
  public ProductItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView customLabelTV, MaterialTextView descTV, MaterialTextView descTV2,
      View line1, MaterialTextView newPriceTV, MaterialTextView oldPriceTV,
      AppCompatImageView thumbIV, MaterialTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customLabelTV = customLabelTV;
    this.descTV = descTV;
    this.descTV2 = descTV2;
    this.line1 = line1;
    this.newPriceTV = newPriceTV;
    this.oldPriceTV = oldPriceTV;
    this.thumbIV = thumbIV;
    this.titleTV = titleTV;
  }

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  @NonNull
  public final MaterialTextView customLabelTV;

  @NonNull
  public final MaterialTextView descTV;

  @NonNull
  public final MaterialTextView descTV2;

  /**
   * line1 is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final MaterialTextView newPriceTV;

  @NonNull
  public final MaterialTextView oldPriceTV;

  @NonNull
  public final AppCompatImageView thumbIV;

  @NonNull
  public final MaterialTextView titleTV;

  @Nullable
  public ColorScheme mColorScheme;
}
