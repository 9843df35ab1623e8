/*
 * Wraps a layout with one referenced view, a ContentLoadingProgressBar, which delays appearing and
 * stays up a minimum time once shown, so short loads do not flicker.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class LoaderBinding extends ViewDataBinding {
  public final ContentLoadingProgressBar loader;

  public LoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }
}
