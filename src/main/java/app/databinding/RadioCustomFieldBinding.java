/*
 * Holds one radio option of a custom field: a MaterialRadioButton and a price text. Its bound
 * values are a title, price, currency, selection flag, an all-options-free flag and a color
 * scheme. Price and currency are kept as separate strings, so any combining of the two is left to
 * the implementing subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class RadioCustomFieldBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * This is a boxed Boolean, so null is a possible value alongside true and false.
   */
  public Boolean mAllOptionsFree;

  public ColorScheme mColorScheme;

  public String mCurrency;

  public Boolean mIsSelected;

  public String mPrice;

  public String mTitle;

  /**
   * Only two views are stored; the title has no separate view field here.
   */
  public RadioCustomFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton radio, MaterialTextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio = radio;
    this.txtPrice = txtPrice;
  }

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  public abstract void setCurrency(@Nullable String currency);

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  public abstract void setPrice(@Nullable String price);

  public abstract void setTitle(@Nullable String title);

  public abstract void setAllOptionsFree(@Nullable Boolean allOptionsFree);

  public final MaterialRadioButton radio;

  public final MaterialTextView txtPrice;
}
