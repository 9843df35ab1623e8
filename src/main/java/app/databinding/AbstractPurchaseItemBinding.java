/*
 * Binds a row for one purchased item: an image, a title, a price text and a details text, with a
 * separator view below. Its variables are the Purchase model, an image appearance setting, a
 * last-item flag and a colour scheme, each set by the subclass through its setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase;
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance;

import app.theme.ColorScheme;

public abstract class AbstractPurchaseItemBinding extends ViewDataBinding {
  public final MaterialTextView detailsText;

  public final AppCompatImageView imageView;

  public final MaterialTextView newPriceTxt;

  public final MaterialTextView titleTxt;

  public final View viewSeparator;

  public Boolean mIsLastItem;

  public Purchase mPurchase;

  public ColorScheme mColorScheme;

  /**
   * This comes from the store models package rather than from the purchase, so it is set on each
   * row through setImageTheme, apart from the purchase data.
   */
  public ProductImageAppearance mImageTheme;

  public AbstractPurchaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView detailsText, AppCompatImageView imageView, MaterialTextView newPriceTxt,
      MaterialTextView titleTxt, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsText = detailsText;
    this.imageView = imageView;
    this.newPriceTxt = newPriceTxt;
    this.titleTxt = titleTxt;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setIsLastItem(Boolean isLastItem);

  public abstract void setPurchase(Purchase purchase);

  public abstract void setColorScheme(ColorScheme colorScheme);

  public abstract void setImageTheme(ProductImageAppearance imageTheme);
}
