/*
 * Holds the views of an expandable collection row: a title, two dividers, an ExpandableLayout and
 * a nested RecyclerView inside a ConstraintLayout. Four bindable values drive the row: whether it
 * has children, whether it is expanded, its name and its color scheme. Each value gets an abstract
 * setter that a subclass implements, so callers set the values and the subclass turns them into
 * view state on its next rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.theme.ColorScheme;

public abstract class CollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ExpandableLayout layoutExpandable;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialTextView titleTxt;

  /**
   * These are boxed Booleans, so besides true and false a value can be null before anything has
   * been set. Subclass binding code has to treat null as one of the two states.
   */
  @Bindable
  public Boolean mHasChilds;

  @Bindable
  public Boolean mIsExpanded;

  @Bindable
  public String mCollectionName;

  @Bindable
  public ColorScheme mColorScheme;

  public CollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider1, ExpandableLayout layoutExpandable,
      ConstraintLayout parentConstraintLayout, RecyclerView recycler,
      MaterialTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider1 = divider1;
    this.layoutExpandable = layoutExpandable;
    this.parentConstraintLayout = parentConstraintLayout;
    this.recycler = recycler;
    this.titleTxt = titleTxt;
  }

  /**
   * Callers set this together with setIsExpanded; the subclass decides from both values how the
   * expandable part and the nested list behave.
   */
  public abstract void setHasChilds(@Nullable Boolean hasChilds);

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  public abstract void setCollectionName(@Nullable String collectionName);

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  public static CollectionItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (CollectionItemBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.parent_collections_item_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
