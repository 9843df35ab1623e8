/*
 * Connects a dialog's two buttons to the order history view model: positive calls reorder with
 * false, negative with true, and a null item does nothing.
 */
package app.orders

import app.ui.GenericDialogFragment

import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem
import com.elnevik.storefrontapp.ui.ordershistory.history.OrdersHistoryFragment

class OrderActionCallback(
    private val item: OrderHistoryItem?,
    val fragment: OrdersHistoryFragment
) : GenericDialogFragment.DialogListener {
    override fun onPositive() {
        item?.let {
            fragment.viewModel.reorder(it, false)
        }
    }

    override fun onNegative() {
        item?.let {
            fragment.viewModel.reorder(it, true)
        }
    }
}
