/*
 * Holds the views of a collapsible coupon-code section: a title row, an ExpandableLayout holding
 * the code input and its label, a divider and an error text. Its bindable values are the expanded
 * and done flags, an error message and the color scheme. These are kept in public fields and
 * applied by a concrete subclass through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.theme.ColorScheme;

public abstract class PromotionsLayoutBinding extends ViewDataBinding {

  public final TextInputEditText couponCodeEditText;

  public final MaterialTextView couponCodeTxt;

  public final View divider;

  public final ExpandableLayout layoutExpandable;

  public final ConstraintLayout layoutTitle;

  public final MaterialTextView titleTxt;

  public final MaterialTextView txtError;

  /**
   * Both flags are boxed Booleans, so each can be null as well as true or false. Any code that
   * unboxes them must handle null first.
   */
  public Boolean mIsExpanded;

  public Boolean mIsDone;

  public String mError;

  public ColorScheme mColorScheme;

  public PromotionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText couponCodeEditText, MaterialTextView couponCodeTxt, View divider,
      ExpandableLayout layoutExpandable, ConstraintLayout layoutTitle,
      MaterialTextView titleTxt, MaterialTextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponCodeEditText = couponCodeEditText;
    this.couponCodeTxt = couponCodeTxt;
    this.divider = divider;
    this.layoutExpandable = layoutExpandable;
    this.layoutTitle = layoutTitle;
    this.titleTxt = titleTxt;
    this.txtError = txtError;
  }

  public abstract void setIsExpanded(Boolean isExpanded);

  public abstract void setIsDone(Boolean isDone);

  public abstract void setError(String error);

  public abstract void setColorScheme(ColorScheme colorScheme);

}
