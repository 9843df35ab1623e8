/*
 * Binds the home content screen: a RecyclerView, a SwipeRefreshLayout, a shimmer container, and
 * two nested bindings for a state layout and a no-product layout. The two nested ones are binding
 * objects rather than views. The color scheme is the only variable and is set through the abstract
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.theme.ColorScheme;

public abstract class HomeContentFragmentBinding extends ViewDataBinding {

    public HomeContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutStateBinding layoutState, NoProductBinding noProductLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ShimmerFrameLayout shimmerViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutState = layoutState;
        this.noProductLayout = noProductLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    /**
     * A nested LayoutStateBinding whose own color scheme is held in its own field, not in
     * mColorScheme here.
     */
    public final LayoutStateBinding layoutState;

    public final NoProductBinding noProductLayout;

    public ColorScheme mColorScheme;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final ShimmerFrameLayout shimmerViewContainer;

    public static final int DEFAULT_FLAGS = 0;

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

    public static HomeContentFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (HomeContentFragmentBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_home_content, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
