/*
 * Data-binding class for an update prompt with skip and update-now buttons and two title text
 * views. Bindable forceUpdate, body and title values are set through abstract setters that a
 * concrete binding implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class UpdateDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialButton skipBtn;

  @NonNull
  public final MaterialTextView titleTxt;

  @NonNull
  public final MaterialTextView titleTxt2;

  @NonNull
  public final MaterialButton updateNowBtn;

  /**
   * This boxed Boolean stays null until setForceUpdate is called, and data binding reads a null
   * Boolean as false in layout expressions.
   */
  @Bindable
  public Boolean mForceUpdate;

  @Bindable
  public String mBody;

  @Bindable
  public String mTitle;

  static {
    DEFAULT_VALUE = 0;
  }

  public UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton skipBtn, MaterialTextView titleTxt, MaterialTextView titleTxt2,
      MaterialButton updateNowBtn) {
    // The first three arguments are passed to ViewDataBinding unchanged, and the four views are
    // only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.skipBtn = skipBtn;
    this.titleTxt = titleTxt;
    this.titleTxt2 = titleTxt2;
    this.updateNowBtn = updateNowBtn;
  }

  public abstract void setForceUpdate(@Nullable Boolean forceUpdate);

  public abstract void setBody(@Nullable String body);

  public abstract void setTitle(@Nullable String title);
}
