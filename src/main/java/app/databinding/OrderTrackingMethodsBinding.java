/*
 * Describes the views of an order-tracking screen and the two variables that feed them: an order
 * model and a colour scheme. A concrete subclass passes every view and nested section binding into
 * the constructor, and it implements setOrder and setColorScheme to push new values into the
 * views. The section fields are bindings in their own right, so each section keeps its own
 * variables and gets its values through its own setters. All view references are final and fixed
 * at construction, while the two m-prefixed variables can change over the screen's life.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.trackingorder.OrderUiModel;

import com.google.android.material.button.MaterialButton;

import app.theme.ColorScheme;

public abstract class OrderTrackingMethodsBinding extends ViewDataBinding {
  public OrderUiModel mOrder;

  public ColorScheme mColorScheme;

  public final MaterialButton backToMainBtn;

  public final TrackingAddressBinding deliveryMethodDetailsSection;

  public final DeliveryMethodBinding4 orderTrackingMethodsSection;

  public final OrderDetailsBindingBase orderTrackingOrderDetailsSection;

  public final OrderDetailsBinding2 orderTrackingStatusSection;

  public final AbstractDeliveryAddressBinding otherMethodsDetailsSection;

  public final View separatorView1;

  public final View separatorView2;

  public final View separatorView3;

  public final View separatorView4;

  public final ToolbarBinding2 toolbarLayout;

  public OrderTrackingMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backToMainBtn, TrackingAddressBinding deliveryMethodDetailsSection,
      DeliveryMethodBinding4 orderTrackingMethodsSection,
      OrderDetailsBindingBase orderTrackingOrderDetailsSection,
      OrderDetailsBinding2 orderTrackingStatusSection,
      AbstractDeliveryAddressBinding otherMethodsDetailsSection, View separatorView1,
      View separatorView2, View separatorView3, View separatorView4, ToolbarBinding2 toolbarLayout) {
    // The base constructor must run first, taking the root view and the count of observable fields
    // the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backToMainBtn = backToMainBtn;
    this.deliveryMethodDetailsSection = deliveryMethodDetailsSection;
    this.orderTrackingMethodsSection = orderTrackingMethodsSection;
    this.orderTrackingOrderDetailsSection = orderTrackingOrderDetailsSection;
    this.orderTrackingStatusSection = orderTrackingStatusSection;
    this.otherMethodsDetailsSection = otherMethodsDetailsSection;
    this.separatorView1 = separatorView1;
    this.separatorView2 = separatorView2;
    this.separatorView3 = separatorView3;
    this.separatorView4 = separatorView4;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setOrder(OrderUiModel order);

  public abstract void setColorScheme(ColorScheme colorScheme);

  public static OrderTrackingMethodsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (OrderTrackingMethodsBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_order_tracking, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
