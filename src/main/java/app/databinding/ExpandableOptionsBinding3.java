/*
 * Binds a collapsible options block made of a title row, a divider, and an ExpandableLayout that
 * wraps a vertical list of options. Its state comes from Boolean flags for expanded, done and
 * showing required text, plus an error string and a colour scheme, applied through the subclass's
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.theme.ColorScheme;

public abstract class ExpandableOptionsBinding3 extends ViewDataBinding {
  /**
   * Boxed Boolean rather than boolean, so each flag can stay null until a setter gives it a value.
   */
  public Boolean mIsExpanded;

  public Boolean mIsDone;

  public String mError;

  public Boolean mShowRequiredTxt;

  public ColorScheme mColorScheme;

  public final View divider;

  public final ExpandableLayout layoutExpandable;

  public final LinearLayoutCompat layoutOptions;

  public final ConstraintLayout layoutTitle;

  public final MaterialTextView titleTxt;

  public ExpandableOptionsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ExpandableLayout layoutExpandable, LinearLayoutCompat layoutOptions,
      ConstraintLayout layoutTitle, MaterialTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutExpandable = layoutExpandable;
    this.layoutOptions = layoutOptions;
    this.layoutTitle = layoutTitle;
    this.titleTxt = titleTxt;
  }

  public abstract void setIsExpanded(Boolean isExpanded);

  public abstract void setIsDone(Boolean isDone);

  public abstract void setShowRequiredTxt(Boolean showRequiredTxt);

  public abstract void setColorScheme(ColorScheme colorScheme);

  public static ExpandableOptionsBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (ExpandableOptionsBinding3) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_shipping_rates, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
