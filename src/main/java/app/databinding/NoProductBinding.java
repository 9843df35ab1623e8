/*
 * Abstract binding for an empty-product view made of a layout and two text views. It is bound only
 * to a colour scheme, which a subclass applies through setColorScheme, and mColorScheme keeps the
 * last scheme set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class NoProductBinding extends ViewDataBinding {
  public NoProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout noProductLayout, MaterialTextView tv1, MaterialTextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noProductLayout = noProductLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  /**
   * Unlike the text views, this layout is marked Nullable, so callers must check it before use.
   */
  @Nullable
  public final ConstraintLayout noProductLayout;

  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final MaterialTextView tv2;

  @Nullable
  public ColorScheme mColorScheme;
}
