/*
 * Binds order history items into rows inflated from ViewItemOrderHistoryBinding. For each item,
 * the holder wires four click listeners back to the adapter. It then works out a status label,
 * color and reorder flag from the cancelled flag and the state. It also joins the purchases into
 * one description and reformats the creation timestamp. All of this goes into the binding as an
 * OrderHistoryItemUiModel, and pending bindings are flushed at the end of every bind.
 */
package app.orders

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import app.base.BaseListAdapter
import app.base.BindingViewHolder

import app.databinding.ViewItemOrderHistoryBinding

import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem
import com.elnevik.storefrontapp.data.trackingorder.EnumOrderState

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import app.util.DateFormatter

class OrderHistoryAdapter :
    BaseListAdapter<OrderHistoryItem, BindingViewHolder<OrderHistoryItem>>() {

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<OrderHistoryItem> {

        val inflater = LayoutInflater.from(parent.context)

        // attachToParent is false because the RecyclerView adds the row itself; attaching here
        // would add it twice.
        val orderHistoryItemBinding = ViewItemOrderHistoryBinding.inflate(
            inflater, parent, false
        )
        return OrderHistoryViewHolder(orderHistoryItemBinding)
    }

    /**
     * Inner so its listeners can pass the enclosing adapter instance through
     * this@OrderHistoryAdapter.
     */
    inner class OrderHistoryViewHolder(
        viewItemOrderHistoryBinding: ViewItemOrderHistoryBinding
    ) :
        BindingViewHolder<OrderHistoryItem>(viewItemOrderHistoryBinding) {

        @Suppress("LongMethod")
        override fun bind(position: Int, obj: OrderHistoryItem?) {
            with(getViewDataBinding() as ViewItemOrderHistoryBinding) {
                setColorScheme(appContextWrapper.colorScheme)
                // A null item leaves the previous row's listeners and model in place; only the
                // color scheme and the flush below still run.
                obj?.let {
                    // Each tappable view gets its own listener with the item, its position and a
                    // distinct code: 0 for the row, 1 for reorder, 2 for the copy icon, 3 for
                    // tracking.
                    orderRootView.setOnClickListener(
                        OrderItemClickListener(
                            this@OrderHistoryAdapter, it,
                            position, 0
                        )
                    )

                    btnReorder.setOnClickListener(
                        OrderItemClickListener(
                            this@OrderHistoryAdapter, it,
                            position, 1
                        )
                    )

                    copyImg.setOnClickListener(
                        OrderItemClickListener(
                            this@OrderHistoryAdapter, it,
                            position, 2
                        )
                    )

                    btnTrackOrder.setOnClickListener(
                        OrderItemClickListener(
                            this@OrderHistoryAdapter, it,
                            position, 3
                        )
                    )

                    // True only when the first shipment exists and its tracking URL is non-empty;
                    // null shipments or an empty list give false.
                    setHasUrl(obj.shipments?.getOrNull(0)?.trackingUrl.isNullOrEmpty().not())
                    // Only the last row hides its separator; with 5 items, position 4 hides it.
                    setHideSeparatorView(position == itemCount - 1)

                    // A new holder is created on each bind, and its wrapper is resolved lazily
                    // from Koin on first access.
                    val orderHistoryItemUiModel = OrderHistoryItemUiModel.AppContextHolder()
                    val resources = root.context

                    // The first matching branch wins, so cancelled is checked before state. A
                    // cancelled order shows Canceled and stays reorderable whatever its state, and
                    // an unknown state gives empty text, color -1 and no reorder.
                    val (orderStatus, orderStatusTextColor, isCanBeReordered) = when {
                        obj.cancelled == true -> Triple(
                            resources.getString(R.string.canceled),
                            orderHistoryItemUiModel.appContextWrapper.colorScheme.canceledColor,
                            true
                        )

                        obj.state == EnumOrderState.PLACED.apiKey() -> Triple(
                            resources.getString(R.string.pending),
                            orderHistoryItemUiModel.appContextWrapper.colorScheme.pendingColor,
                            false
                        )

                        obj.state == EnumOrderState.ACCEPTED.apiKey() ||
                            obj.state == EnumOrderState.SHIPPED.apiKey() -> Triple(
                            resources.getString(R.string.in_progress),
                            orderHistoryItemUiModel.appContextWrapper.colorScheme.inProgressColor,
                            false
                        )

                        obj.state == EnumOrderState.DELIVERED.apiKey() -> Triple(
                            resources.getString(R.string.completed),
                            orderHistoryItemUiModel.appContextWrapper.colorScheme.completedColor,
                            true
                        )

                        else -> Triple("", -1, false)
                    }

                    // OrderDescription
                    var purchaseDescription = ""
                    // Purchases named Pizza x2 and Cola x1 give "Pizza (2),Cola (1)", with no
                    // space after the comma and no trailing comma; null or empty purchases leave
                    // "".
                    obj.purchases?.let {
                        var index = 0
                        for (purchase in it) {
                            purchaseDescription += "${purchase.name} (${purchase.quantity})"
                            if (index != it.size - 1) {
                                purchaseDescription += ","
                            }
                            index++
                        }
                    }

                    // Order Created Date
                    val orderCreatedDate = obj.created?.let { date ->
                        date.split(".", "+").first().let {
                            // The split keeps only the text before the first "." or "+", which
                            // drops fractional seconds and a plus offset so the rest fits the
                            // pattern below.
                            try {
                                val simpleDateFormat = SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    Locale.ENGLISH
                                )
                                // A parse failure is logged and yields "", while a null created
                                // value yields null, which becomes "" further down.
                                DateFormatter.formatDate(simpleDateFormat.parse(it))
                            } catch (e: ParseException) {
                                Log.d(
                                    "OrderHistoryItemUiModel",
                                    "convertDateToDisplay: Parse Exception : $e"
                                )
                                ""
                            }
                        }
                    }

                    // The order id label is joined to the id with no space, while the tracking
                    // label and number are separated by one space.
                    val orderHistoryItem = OrderHistoryItemUiModel(
                        orderStatus = orderStatus,
                        orderStatusTextColor = orderStatusTextColor,
                        orderCreatedDate = orderCreatedDate ?: "",
                        orderId = resources.getString(R.string.order_id) + obj.id,
                        orderNumber = "${resources.getString(R.string.tracking_id)} ${obj.number}",
                        orderDescription = purchaseDescription,
                        canBeReordered = isCanBeReordered
                    )
                    setOrderHistoryUiModel(orderHistoryItem)
                }
                // Applies the bound values right away, so a recycled row does not show the
                // previous item's data for a frame.
                getViewDataBinding().executePendingBindings()
            }
        }
    }
}
