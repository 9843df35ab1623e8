/*
 * Binds a store tabs screen. Inside a frame container it holds a branch toolbar, a shimmer
 * container, a RecyclerView of tabs, a nested state-layout binding and a store-unavailable text.
 * Only the colour scheme has a setter here; the other views are driven directly through their
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class StoreTabsBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final LayoutStateBinding layoutState;

  /**
   * ShimmerFrameLayout draws an animated shine over its children, typically shown while content
   * loads.
   */
  public final ShimmerFrameLayout shimmerViewContainer;

  public final RecyclerView tabsRecyclerView;

  public final BranchToolbarBinding toolbarLayout;

  public final MaterialTextView txtStoreUnavailable;

  public String mTotal;

  public Integer mCount;

  public ColorScheme mColorScheme;

  public StoreTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LayoutStateBinding layoutState, ShimmerFrameLayout shimmerViewContainer,
      RecyclerView tabsRecyclerView, BranchToolbarBinding toolbarLayout,
      MaterialTextView txtStoreUnavailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutState = layoutState;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabsRecyclerView = tabsRecyclerView;
    this.toolbarLayout = toolbarLayout;
    this.txtStoreUnavailable = txtStoreUnavailable;
  }

  public abstract void setColorScheme(ColorScheme colorScheme);

  public static StoreTabsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (StoreTabsBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_home_standred, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
