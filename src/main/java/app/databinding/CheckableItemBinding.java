/*
 * Data-binding class for a checkable row. It exposes the row's check box and price text view, and
 * holds bindable variables for selection, currency, price, title, colour scheme and whether all
 * options are free. The values are passed in through abstract setters that a concrete binding
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class CheckableItemBinding extends ViewDataBinding {
  /**
   * DEFAULT_VALUE gets 0 from the static block, so it is read as a field at run time rather than
   * inlined as a constant.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialTextView txtPrice;

  /**
   * This boxed Boolean stays null until setIsSelected is called, and layout expressions read null
   * as false.
   */
  @Bindable
  public Boolean mIsSelected;

  @Bindable
  public String mCurrency;

  @Bindable
  public Boolean mAllOptionsFree;

  @Bindable
  public String mPrice;

  @Bindable
  public String mTitle;

  @Bindable
  public ColorScheme mColorScheme;

  static {
    DEFAULT_VALUE = 0;
  }

  public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox, MaterialTextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.txtPrice = txtPrice;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  public abstract void setCurrency(@Nullable String currency);

  public abstract void setAllOptionsFree(@Nullable Boolean allOptionsFree);

  public abstract void setPrice(@Nullable String price);

  public abstract void setTitle(@Nullable String title);

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);
}
