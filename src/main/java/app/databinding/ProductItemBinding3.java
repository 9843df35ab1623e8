/*
 * Data-binding class for a product list item. It holds text views for the title, description,
 * price, custom label and two discount displays, plus a thumbnail image view. Bindable variables
 * carry the Product, the image appearance, an amount-discount string, a percentage and the colour
 * scheme. A concrete binding implements the setters and applies these values to the views when
 * bindings execute.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance;

import app.theme.ColorScheme;

public abstract class ProductItemBinding3 extends ViewDataBinding {
  /**
   * The value 0 is assigned in the static block, so DEFAULT_VALUE is a run-time field read rather
   * than an inlined compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialTextView amountDiscountTV;

  @NonNull
  public final MaterialTextView customLabelTV;

  @NonNull
  public final MaterialTextView descTV;

  @NonNull
  public final MaterialTextView discountTV;

  @NonNull
  public final MaterialTextView priceTV;

  @NonNull
  public final AppCompatImageView thumbIV;

  @NonNull
  public final MaterialTextView titleTV;

  @Bindable
  public Product mProduct;

  @Bindable
  public ProductImageAppearance mImageTheme;

  /**
   * The amount discount is held as a String rather than a number, so it must be formatted before
   * it is bound.
   */
  @Bindable
  public String mAmountDiscount;

  /**
   * This is a boxed Integer that stays null until setPercentage is called. Safe unboxing reads
   * null as 0 in layout expressions, so an unset percentage behaves like zero.
   */
  @Bindable
  public Integer mPercentage;

  @Bindable
  public ColorScheme mColorScheme;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProductItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView amountDiscountTV, MaterialTextView customLabelTV, MaterialTextView descTV,
      MaterialTextView discountTV, MaterialTextView priceTV, AppCompatImageView thumbIV,
      MaterialTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountDiscountTV = amountDiscountTV;
    this.customLabelTV = customLabelTV;
    this.descTV = descTV;
    this.discountTV = discountTV;
    this.priceTV = priceTV;
    this.thumbIV = thumbIV;
    this.titleTV = titleTV;
  }

  public abstract void setProduct(@Nullable Product product);

  public abstract void setImageTheme(@Nullable ProductImageAppearance imageTheme);

  public abstract void setAmountDiscount(@Nullable String amountDiscount);

  public abstract void setPercentage(@Nullable Integer percentage);

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);
}
