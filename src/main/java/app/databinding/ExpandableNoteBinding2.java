/*
 * Holds the views of an expandable note layout, with three bound values: a color scheme and two
 * nullable Boolean flags. The views are a title row, a divider, an ExpandableLayout and an
 * EditText. Subclasses supply the concrete setters and the binding logic; this class only stores
 * the views it is built with and the fields those setters write.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.theme.ColorScheme;

public abstract class ExpandableNoteBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ColorScheme mColorScheme;

  public Boolean mIsExpanded;

  public Boolean mShowRequiredTxt;

  /**
   * Each view is assigned once here, and the fields are final, so a binding stays tied to one
   * inflated layout for its whole life.
   */
  public ExpandableNoteBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ExpandableLayout layoutExpandable, ConstraintLayout layoutTitle, EditText note,
      MaterialTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutExpandable = layoutExpandable;
    this.layoutTitle = layoutTitle;
    this.note = note;
    this.titleTxt = titleTxt;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  public abstract void setShowRequiredTxt(@Nullable Boolean showRequiredTxt);

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  public final View divider;

  public final ExpandableLayout layoutExpandable;

  public final ConstraintLayout layoutTitle;

  public final EditText note;

  public final MaterialTextView titleTxt;

  public static ExpandableNoteBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (ExpandableNoteBinding2) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_place_order_note, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
