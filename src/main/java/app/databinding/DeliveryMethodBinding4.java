/*
 * Holds the views of a pair of rows that show a delivery method and a payment method, each as an
 * icon, a label and a value text, with a separator view between them. The constructor receives
 * every view already found in the root and keeps it in a final field. The delivery text, payment
 * text and color scheme sit in public fields. Their setters are abstract, so applying them to the
 * views rests with a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class DeliveryMethodBinding4 extends ViewDataBinding {

  public final AppCompatImageView deliveryMethodImg;

  public final MaterialTextView deliveryMethodTxt;

  public final MaterialTextView deliveryMethodValueTxt;

  public final AppCompatImageView paymentMethodImg;

  public final MaterialTextView paymentMethodTxt;

  public final MaterialTextView paymentMethodValueTxt;

  public final View viewSeparator;

  public String mDeliveryMethod;

  public String mPaymentMethod;

  public ColorScheme mColorScheme;

  public DeliveryMethodBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deliveryMethodImg, MaterialTextView deliveryMethodTxt,
      MaterialTextView deliveryMethodValueTxt, AppCompatImageView paymentMethodImg,
      MaterialTextView paymentMethodTxt, MaterialTextView paymentMethodValueTxt,
      View viewSeparator) {
    // The superclass gets the binding component, the root and the count of observed fields before
    // any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryMethodImg = deliveryMethodImg;
    this.deliveryMethodTxt = deliveryMethodTxt;
    this.deliveryMethodValueTxt = deliveryMethodValueTxt;
    this.paymentMethodImg = paymentMethodImg;
    this.paymentMethodTxt = paymentMethodTxt;
    this.paymentMethodValueTxt = paymentMethodValueTxt;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setDeliveryMethod(String deliveryMethod);

  public abstract void setPaymentMethod(String paymentMethod);

  public abstract void setColorScheme(ColorScheme colorScheme);

}
