/*
 * Holds a single FrameLayout progress container plus the color scheme set through the abstract
 * setColorScheme. FragmentCartBinding includes this layout, passes its own scheme down to it and
 * toggles the visibility of its root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
  public ColorScheme mColorScheme;

  public ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgress = layoutProgress;
  }

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  public final FrameLayout layoutProgress;
}
