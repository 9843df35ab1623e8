/*
 * Holds an order line item's thumbnail image, notes text and message text. Bindable strings carry
 * the custom-fields text, the image URL and the name, alongside a color scheme. A subclass
 * implements the setters and turns these values into view content when it rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class OrderItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView notesTxt;

  @NonNull
  public final MaterialTextView orderMessageTxt;

  @NonNull
  public final AppCompatImageView thumbIV;

  @Bindable
  public String mCustomFieldsText;

  /**
   * This holds only the URL string. Turning it into the image shown in thumbIV is left to the
   * subclass's binding code.
   */
  @Bindable
  public String mImageUrl;

  @Bindable
  public String mName;

  @Bindable
  public ColorScheme mColorScheme;

  public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView notesTxt, MaterialTextView orderMessageTxt, AppCompatImageView thumbIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notesTxt = notesTxt;
    this.orderMessageTxt = orderMessageTxt;
    this.thumbIV = thumbIV;
  }

  public abstract void setCustomFieldsText(@Nullable String customFieldsText);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setName(@Nullable String name);

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  public static OrderItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (OrderItemBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.view_item_product_order_tacking, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
