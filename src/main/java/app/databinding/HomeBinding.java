/*
 * Holds the view references that home-screen binding subclasses fill in: the pager, the tab
 * layout, a shimmer container, the nested state and toolbar bindings, and two text views.
 * Subclasses apply the bound values and implement setColorScheme.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class HomeBinding extends ViewDataBinding {
  public final MaterialTextView layoutFloatingOrderTracking;

  public final LayoutStateBinding layoutState;

  public final ViewPager2 pager;

  public final ShimmerFrameLayout shimmerViewContainer;

  public final TabLayout tabLayout;

  public final MenuToolbarBinding toolbarLayout;

  public final MaterialTextView txtStoreUnavailable;

  public static final int INITIAL_POSITION = 0;

  public Integer mCount;

  public String mTotal;

  public ColorScheme mColorScheme;

  public HomeBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialTextView layoutFloatingOrderTracking, LayoutStateBinding layoutState, ViewPager2 pager,
      ShimmerFrameLayout shimmerViewContainer, TabLayout tabLayout, MenuToolbarBinding toolbarLayout,
      MaterialTextView txtStoreUnavailable) {
    // Passes the component and root up to ViewDataBinding first. The view fields are final, so
    // they stay fixed for the binding's lifetime.
    super(bindingComponent, root, localFieldCount);
    this.layoutFloatingOrderTracking = layoutFloatingOrderTracking;
    this.layoutState = layoutState;
    this.pager = pager;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.txtStoreUnavailable = txtStoreUnavailable;
  }

  /**
   * Each subclass decides how the scheme is stored and applied to the views above.
   */
  public abstract void setColorScheme(ColorScheme colorScheme);

  public static HomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (HomeBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_home, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
