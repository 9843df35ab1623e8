/*
 * Links a dialog's buttons to the fragment's view model's reorder: positive keeps the basket's
 * items and adds the order's lines to them, negative reorders with the basket's items cleared.
 */
package orderdetails

import app.ui.GenericDialogFragment
import com.elnevik.storefrontapp.ui.ordershistory.details.OrderDetailsFragment

class OrderDetailsHandler (
    private val fragment: OrderDetailsFragment
) : GenericDialogFragment.DialogListener {

    override fun onPositive() {
        fragment.viewModel.reorder(false)
    }

    override fun onNegative() {
        fragment.viewModel.reorder(true)
    }
}
