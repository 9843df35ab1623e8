/*
 * Holds a no-result message area made of a ConstraintLayout and two text views, tv1 and tv2. A
 * title, a message and a color scheme are its bound values. mTitle and mMessage keep whatever the
 * implementing setters last stored, null included.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class NoResultBinding extends ViewDataBinding {
  public ColorScheme mColorScheme;

  public String mMessage;

  public String mTitle;

  /**
   * The located views are stored once and never replaced.
   */
  public NoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout noResultLayout, MaterialTextView tv1, MaterialTextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultLayout = noResultLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setMessage(@Nullable String message);

  public abstract void setTitle(@Nullable String title);

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  public final ConstraintLayout noResultLayout;

  public final MaterialTextView tv1;

  public final MaterialTextView tv2;
}
