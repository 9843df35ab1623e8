/*
 * Binds a title string and a value string, styled by a color scheme, to two text views of a basket
 * total row. Besides the abstract setters, a static inflate builds the row from a layout resource
 * and returns it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public abstract class ItemAdjustmentBinding extends ViewDataBinding {

  public final MaterialTextView basketTotalTxt;

  public final MaterialTextView basketTotalValueTxt;

  public String mTitle;

  public String mValue;

  public ColorScheme mColorScheme;

  public ItemAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView basketTotalTxt, MaterialTextView basketTotalValueTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketTotalTxt = basketTotalTxt;
    this.basketTotalValueTxt = basketTotalValueTxt;
  }

  public abstract void setTitle(String title);

  public abstract void setValue(String value);

  public abstract void setColorScheme(ColorScheme colorScheme);

  public static ItemAdjustmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflateInternal returns a plain ViewDataBinding, so the cast throws ClassCastException if
    // view_payment_item yields another binding class. When attachToParent is true, the row is
    // added to parent at once.
    return (ItemAdjustmentBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.view_payment_item, parent, attachToParent,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
