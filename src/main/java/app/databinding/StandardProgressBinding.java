/*
 * Wraps two included layouts, an AddressFormBinding2 and a ProgressLayoutBinding, as final child
 * bindings. It also keeps the color scheme and progress flag that implementing subclasses bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class StandardProgressBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ColorScheme mColorScheme;

  public Boolean mShowProgress;

  /**
   * Stores the two child bindings as given; nothing here binds values into them.
   */
  public StandardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressFormBinding2 layoutStandard, ProgressLayoutBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStandard = layoutStandard;
    this.progress = progress;
  }

  public abstract void setShowProgress(@Nullable Boolean showProgress);

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  public final AddressFormBinding2 layoutStandard;

  public final ProgressLayoutBinding progress;
}
