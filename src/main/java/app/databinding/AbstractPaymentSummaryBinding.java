/*
 * Binds a payment summary block. It has a heading, a delivery fees text, a container for
 * adjustment rows, a nested basket-total row, and a total with its value. A separate layout and
 * text cover a total that is under a minimum. The only variable with a setter is the colour
 * scheme.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class AbstractPaymentSummaryBinding extends ViewDataBinding {
  public final MaterialTextView deliveryFeesTxt;

  public final ImageView imageView3;

  public final LinearLayoutCompat layoutAdjustments;

  /**
   * This is a nested binding for the basket-total row, so its values go through that binding's own
   * setters rather than through this class.
   */
  public final ItemAdjustmentBinding layoutBasketTotal;

  public final MaterialTextView paymentSummaryTxt;

  public final MaterialTextView totalTxt;

  public final LinearLayout totalUnderMinimumLayout;

  public final MaterialTextView totalUnderMinimumText;

  public final MaterialTextView totalValueTxt;

  public ColorScheme mColorScheme;

  public AbstractPaymentSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView deliveryFeesTxt, ImageView imageView3,
      LinearLayoutCompat layoutAdjustments, ItemAdjustmentBinding layoutBasketTotal,
      MaterialTextView paymentSummaryTxt, MaterialTextView totalTxt,
      LinearLayout totalUnderMinimumLayout, MaterialTextView totalUnderMinimumText,
      MaterialTextView totalValueTxt) {
    // The base constructor runs before the fields are set, taking the root view and the observable
    // field count.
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

  public abstract void setColorScheme(ColorScheme colorScheme);
}
