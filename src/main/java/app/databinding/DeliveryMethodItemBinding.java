/*
 * Binds one delivery-method entry to a single text view. The item, the store mode and the color
 * scheme are the values a concrete subclass applies through the abstract setters. The constructor
 * only stores the text view after handing the root to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface;
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode;

import app.theme.ColorScheme;

public abstract class DeliveryMethodItemBinding extends ViewDataBinding {

  /**
   * Same value as View.VISIBLE.
   */
  public static final int VISIBLE = View.VISIBLE;

  public final MaterialTextView txtDeliveryMethod;

  public DeliveryMethodInterface mItem;

  public EnumStoreMode mStoreType;

  public ColorScheme mColorScheme;

  public DeliveryMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView txtDeliveryMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDeliveryMethod = txtDeliveryMethod;
  }

  public abstract void setItem(DeliveryMethodInterface item);

  public abstract void setStoreType(EnumStoreMode storeType);

  public abstract void setColorScheme(ColorScheme colorScheme);

  public static DeliveryMethodItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (DeliveryMethodItemBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.view_item_delivery_method, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
