/*
 * Binds one list row made of a text and a divider, with variables for whether the row is last, a
 * page name and a colour scheme.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class AbstractDividerItemBinding extends ViewDataBinding {
  public final View divider;

  public final MaterialTextView text;

  /**
   * Boxed, so it can be null until setIsLastItem is called.
   */
  public Boolean mIsLastItem;

  public String mPageName;

  public ColorScheme mColorScheme;

  public AbstractDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.text = text;
  }

  public abstract void setIsLastItem(Boolean isLastItem);

  public abstract void setPageName(String pageName);

  public abstract void setColorScheme(ColorScheme colorScheme);
}
