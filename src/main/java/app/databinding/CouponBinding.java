/*
 * Data-binding class for the coupon section. It exposes a title row, an ExpandableLayout, the
 * coupon code input, a divider and an error text view, along with bindable isExpanded, error and
 * colorScheme values that a concrete binding applies. It has no DEFAULT_VALUE field and no inflate
 * helper, unlike the address form binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.theme.ColorScheme;

public abstract class CouponBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText couponCodeEditText;

  @NonNull
  public final MaterialTextView couponCodeTxt;

  /**
   * This is typed as a plain View, so only generic View operations such as visibility or
   * background changes are available through it.
   */
  @NonNull
  public final View divider;

  /**
   * The expanded state is a bindable Boolean; while it is still null, data binding's safe unboxing
   * reads it as false in layout expressions.
   */
  @NonNull
  public final ExpandableLayout layoutExpandable;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final MaterialTextView titleTxt;

  @NonNull
  public final MaterialTextView txtError;

  @Bindable
  public Boolean mIsExpanded;

  /**
   * The error text is nullable and stays null until setError receives a value.
   */
  @Bindable
  public String mError;

  @Bindable
  public ColorScheme mColorScheme;

  public CouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText couponCodeEditText, MaterialTextView couponCodeTxt, View divider,
      ExpandableLayout layoutExpandable, ConstraintLayout layoutTitle, MaterialTextView titleTxt,
      MaterialTextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponCodeEditText = couponCodeEditText;
    this.couponCodeTxt = couponCodeTxt;
    this.divider = divider;
    this.layoutExpandable = layoutExpandable;
    this.layoutTitle = layoutTitle;
    this.titleTxt = titleTxt;
    this.txtError = txtError;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  public abstract void setError(@Nullable String error);

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);
}
