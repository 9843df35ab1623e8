/*
 * Holds a delivery location section: the location text with a change button, a flat-address
 * layout, a nested standard address-form binding, a nested progress binding and an error text.
 * Bindable fields carry whether an address exists, whether the flat layout is used, an error
 * message, a progress flag and the color scheme. A subclass implements the setters and decides on
 * rebind which of the flat or standard layouts, the progress view and the error are shown.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class BaseLocationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView changeBtn;

  @NonNull
  public final ConstraintLayout flatLayout;

  /**
   * Both this and progress are nested bindings rather than views, so they need to be registered as
   * contained bindings in order to rebind along with this section.
   */
  @NonNull
  public final AddressFormBinding2 layoutStandard;

  @NonNull
  public final MaterialTextView locationTxt;

  @NonNull
  public final ProgressLayoutBinding progress;

  @NonNull
  public final MaterialTextView txtError;

  @Bindable
  public Boolean mHasAddress;

  /**
   * This is a nullable boxed flag. It chooses between flatLayout and the nested standard form, so
   * callers should set it before the section is shown.
   */
  @Bindable
  public Boolean mIsFlat;

  /**
   * Setters are declared for the other bindable fields but not for this one, so it is assigned
   * directly.
   */
  @Bindable
  public String mError;

  @Bindable
  public Boolean mShowProgress;

  @Bindable
  public ColorScheme mColorScheme;

  public BaseLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView changeBtn, ConstraintLayout flatLayout,
      AddressFormBinding2 layoutStandard, MaterialTextView locationTxt,
      ProgressLayoutBinding progress, MaterialTextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBtn = changeBtn;
    this.flatLayout = flatLayout;
    this.layoutStandard = layoutStandard;
    this.locationTxt = locationTxt;
    this.progress = progress;
    this.txtError = txtError;
  }

  public abstract void setHasAddress(@Nullable Boolean hasAddress);

  public abstract void setIsFlat(@Nullable Boolean isFlat);

  public abstract void setShowProgress(@Nullable Boolean showProgress);

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  public static BaseLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (BaseLocationBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_delivery_address, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
