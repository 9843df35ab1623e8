/*
 * Holds the basket summary section: the payment summary heading, the total label and value, the
 * delivery fees text, a container for adjustment rows, a nested adjustment-item binding, and a
 * warning block for a total under the minimum. The constructor stores all of them after
 * ViewDataBinding has set up the root. Only the color scheme is bindable, so the totals and the
 * visibility of the warning are set on the views directly by the code that owns this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class BaseBasketTotalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView deliveryFeesTxt;

  @NonNull
  public final ImageView imageView3;

  /**
   * This is a plain layout container, so code that fills it with adjustment rows must add and
   * remove child views itself rather than rely on binding.
   */
  @NonNull
  public final LinearLayoutCompat layoutAdjustments;

  /**
   * This nested binding belongs to an included layout. A subclass must register it as contained so
   * that its pending bindings run together with this one.
   */
  @NonNull
  public final ItemAdjustmentBinding layoutBasketTotal;

  @NonNull
  public final MaterialTextView paymentSummaryTxt;

  @NonNull
  public final MaterialTextView totalTxt;

  /**
   * The layout and its text form a pair: callers toggle the layout's visibility and fill the text
   * when the basket total is below the required minimum.
   */
  @NonNull
  public final LinearLayout totalUnderMinimumLayout;

  @NonNull
  public final MaterialTextView totalUnderMinimumText;

  @NonNull
  public final MaterialTextView totalValueTxt;

  @Bindable
  public ColorScheme mColorScheme;

  public BaseBasketTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView deliveryFeesTxt, ImageView imageView3,
      LinearLayoutCompat layoutAdjustments, ItemAdjustmentBinding layoutBasketTotal,
      MaterialTextView paymentSummaryTxt, MaterialTextView totalTxt,
      LinearLayout totalUnderMinimumLayout, MaterialTextView totalUnderMinimumText,
      MaterialTextView totalValueTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryFeesTxt = deliveryFeesTxt;
    this.imageView3 = imageView3;
    this.layoutAdjustments = layoutAdjustments;
    this.layoutBasketTotal = layoutBasketTotal;
    this.paymentSummaryTxt = paymentSummaryTxt;
    this.totalTxt = totalTxt;
    this.totalUnderMinimumLayout = totalUnderMinimumLayout;
    this.totalUnderMinimumText = totalUnderMinimumText;
    this.totalValueTxt = totalValueTxt;
  }

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);
}
