package app.orders;

import android.view.View;

import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem;

import app.base.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

/*
 * Click on one of an order row's views (0 row, 1 reorder, 2 copy, 3 track): every index hands the
 * clicked view, the order and its position to the adapter's item click listener, which tells them
 * apart by the view's id.
 */
public final class OrderItemClickListener implements View.OnClickListener {

    public final OrderHistoryAdapter adapter;
    public final OrderHistoryItem item;
    public final int position;
    public final int index;

    public OrderItemClickListener(OrderHistoryAdapter orderHistoryAdapter, OrderHistoryItem orderHistoryItem, int i, int index) {
        this.adapter = orderHistoryAdapter;
        this.item = orderHistoryItem;
        this.position = i;
        this.index = index;
    }

    @Override
    public final void onClick(View it) {
        BaseListAdapter baseListAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(baseListAdapter, "this$0");
        BaseListAdapter.OnItemClickListener onItemClickListener = baseListAdapter.getOnItemClickListener();
        if (onItemClickListener != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            onItemClickListener.onItemClick(it, this.item, this.position);
        }
    }
}
