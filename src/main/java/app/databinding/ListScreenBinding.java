/*
 * Base binding for a list screen made of a swipe-to-refresh RecyclerView, an included empty-state
 * notification and an included toolbar, with one color-scheme variable. A subclass receives the
 * views and nested bindings from the constructor and implements setColorScheme. inflate builds
 * that subclass from the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.theme.ColorScheme;

public abstract class ListScreenBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    /**
     * emptyNotification and toolbarLayout are bindings of included layouts, not plain views, so
     * their own values are set through them.
     */
    @NonNull
    public final NoNotificationBinding emptyNotification;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ToolbarBinding2 toolbarLayout;
    @Nullable
    public ColorScheme mColorScheme;

    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoNotificationBinding emptyNotification
        , RecyclerView recycler
        , SwipeRefreshLayout refreshLayout
        , ToolbarBinding2 toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyNotification = emptyNotification;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

    public static ListScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The cast expects the binding registered for this layout to extend ListScreenBinding.
        return (ListScreenBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_notifications, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
