/*
 * Binds a delivery-address block. An address icon and text are paired with a second icon and text
 * for when delivery will happen, joined by a vertical dashed view. Its variables are an Address
 * model, a date string and a colour scheme, each pushed in by the subclass through the matching
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.trackingorder.Address;

import app.theme.ColorScheme;

public abstract class AbstractDeliveryAddressBinding extends ViewDataBinding {
  public final AppCompatImageView addressImg;

  public final MaterialTextView addressTxt;

  public final View verticalDashedView;

  public final AppCompatImageView willDeliveriesAtImg;

  public final MaterialTextView willDeliveriesAtTxt;

  /**
   * The Address type comes from the tracking-order data package, not from a view-layer model.
   */
  public Address mAddress;

  public String mDate;

  public ColorScheme mColorScheme;

  public AbstractDeliveryAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addressImg, MaterialTextView addressTxt,
      View verticalDashedView, AppCompatImageView willDeliveriesAtImg,
      MaterialTextView willDeliveriesAtTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressImg = addressImg;
    this.addressTxt = addressTxt;
    this.verticalDashedView = verticalDashedView;
    this.willDeliveriesAtImg = willDeliveriesAtImg;
    this.willDeliveriesAtTxt = willDeliveriesAtTxt;
  }

  public abstract void setAddress(Address address);

  public abstract void setDate(String date);

  public abstract void setColorScheme(ColorScheme colorScheme);
}
