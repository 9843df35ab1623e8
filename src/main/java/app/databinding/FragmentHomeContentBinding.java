/*
 * Declares the views of a home content screen: a RecyclerView inside a SwipeRefreshLayout, a
 * shimmer placeholder container, and two included layouts (a state layout and a no-product layout)
 * each held as its own binding. It also holds a ColorScheme variable that a subclass binds through
 * setColorScheme.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class FragmentHomeContentBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	// views
	public final LayoutStateBinding layoutState;
	public final NoProductBinding noProductLayout;
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
	public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
	// variables
	public ColorScheme mColorScheme;

	static {
		DEFAULT_VALUE = 0;
	}

	public FragmentHomeContentBinding(Object bindingComponent, View root, int localFieldCount
		, LayoutStateBinding layoutState
		, NoProductBinding noProductLayout
		, androidx.recyclerview.widget.RecyclerView recyclerView
		, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
		, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer
	) {
		// Stores the views and included bindings once, as the subclass supplies them from its
		// mapped layout.
		super(bindingComponent, root, localFieldCount);
		this.layoutState = layoutState;
		this.noProductLayout = noProductLayout;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.shimmerViewContainer = shimmerViewContainer;
	}

	public abstract void setColorScheme(ColorScheme ColorScheme);

	public static FragmentHomeContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
		@androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return (FragmentHomeContentBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragmet_home_content_standard, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
