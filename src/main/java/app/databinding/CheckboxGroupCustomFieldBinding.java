/*
 * Holds the views of a custom field built as a checkbox group: a LinearLayout container, a
 * ConstraintLayout parent and a text view for the required marker. Only the color scheme is
 * bindable, through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class CheckboxGroupCustomFieldBinding extends ViewDataBinding {

  /**
   * Mirrors View.VISIBLE as a constant of this class.
   */
  public static final int VISIBLE = View.VISIBLE;

  public final LinearLayout linear;

  public final ConstraintLayout parentLayout;

  public final AppCompatTextView requiredText;

  public ColorScheme mColorScheme;

  public CheckboxGroupCustomFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linear, ConstraintLayout parentLayout,
      AppCompatTextView requiredText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linear = linear;
    this.parentLayout = parentLayout;
    this.requiredText = requiredText;
  }

  public abstract void setColorScheme(ColorScheme colorScheme);

}
