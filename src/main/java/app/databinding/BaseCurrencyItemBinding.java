/*
 * Holds one currency choice row: a radio button, a text view and a divider. Bindable fields carry
 * the CurrencyInfo to show, whether to hide the separator, and the color scheme. A list adapter
 * typically sets the info and the separator flag per row, and the subclass applies them on its
 * next rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.store.models.CurrencyInfo;

import app.theme.ColorScheme;

public abstract class BaseCurrencyItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton currencyRadioBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView txt;

  @Bindable
  public CurrencyInfo mCurrencyInfo;

  /**
   * This is a nullable boxed flag, so it starts as null, which is neither true nor false. It
   * exists so that a single row, such as the last one, can hide its divider.
   */
  @Bindable
  public Boolean mHideSeparatorView;

  @Bindable
  public ColorScheme mColorScheme;

  public BaseCurrencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton currencyRadioBtn, View divider, MaterialTextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyRadioBtn = currencyRadioBtn;
    this.divider = divider;
    this.txt = txt;
  }

  /**
   * The value is only stored and marked dirty here; the radio button and text update when bindings
   * next execute.
   */
  public abstract void setCurrencyInfo(@Nullable CurrencyInfo currencyInfo);

  public abstract void setHideSeparatorView(@Nullable Boolean hideSeparatorView);

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  public static BaseCurrencyItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (BaseCurrencyItemBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.currency_item_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
