/*
 * Abstract binding for an address list screen. It holds the add button, the list, the button
 * container, the swipe-refresh layout and two included bindings, and leaves color-scheme binding
 * to a subclass. The constructor forwards its first three arguments to ViewDataBinding and stores
 * each view argument in the field of the same position.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.theme.ColorScheme;

public abstract class AddressListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final MaterialButton addAddressBtn;
    public final RecyclerView addressList;
    public final FrameLayout btnContainer;
    public final EmptyNotificationsBinding emptyContainer;
    public final SwipeRefreshLayout refreshLayout;
    public final ToolbarBinding toolbarLayout;
    /**
     * The color scheme a concrete subclass binds from; nothing here assigns it.
     */
    public ColorScheme mColorScheme;

    public AddressListBinding(Object obj, View view, int i, MaterialButton materialButton, RecyclerView recyclerView, FrameLayout frameLayout, EmptyNotificationsBinding emptyNotificationsBinding, SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding toolbarBinding) {
        super(obj, view, i);
        this.addAddressBtn = materialButton;
        this.addressList = recyclerView;
        this.btnContainer = frameLayout;
        this.emptyContainer = emptyNotificationsBinding;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbarLayout = toolbarBinding;
    }

    public abstract void setColorScheme(ColorScheme colorScheme);
}
