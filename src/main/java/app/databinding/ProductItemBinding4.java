/*
 * Holds the views of a product tile: a SquareFrameLayout with a thumbnail image, a title, and two
 * separate price texts, newPriceTV and oldPriceTV. The only bound value is the color scheme, and
 * its setter is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.utils.SquareFrameLayout;

import app.theme.ColorScheme;

public abstract class ProductItemBinding4 extends ViewDataBinding {
  public ColorScheme mColorScheme;

  /**
   * imgLayout comes from the app's utils package; this constructor only stores it alongside the
   * other views.
   */
  public ProductItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      SquareFrameLayout imgLayout, MaterialTextView newPriceTV, MaterialTextView oldPriceTV,
      AppCompatImageView thumbIV, MaterialTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLayout = imgLayout;
    this.newPriceTV = newPriceTV;
    this.oldPriceTV = oldPriceTV;
    this.thumbIV = thumbIV;
    this.titleTV = titleTV;
  }

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  public final SquareFrameLayout imgLayout;

  public final MaterialTextView newPriceTV;

  public final MaterialTextView oldPriceTV;

  public final AppCompatImageView thumbIV;

  public final MaterialTextView titleTV;
}
