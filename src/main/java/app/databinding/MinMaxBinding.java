/*
 * Abstract binding for a single text view that shows a message styled by a colour scheme. A
 * subclass implements both setters, and the public fields keep the last bound values, which stay
 * null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class MinMaxBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public MinMaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView txtMinMax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMinMax = txtMinMax;
  }

  public abstract void setMessage(@Nullable String message);

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  @NonNull
  public final MaterialTextView txtMinMax;

  @Nullable
  public ColorScheme mColorScheme;

  @Nullable
  public String mMessage;
}
