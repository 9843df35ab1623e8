/*
 * Links a dialog's buttons to the fragment's view model's reorder: positive reorders with the
 * basket's items cleared, negative adds the order's lines to them.
 */
package orderdetails

import app.ui.GenericDialogFragment
import com.elnevik.storefrontapp.ui.ordershistory.details.OrderDetailsFragment

class OrderDetailsHandler (
    private val fragment: OrderDetailsFragment
) : GenericDialogFragment.DialogListener {

    override fun onPositive() {
        fragment.viewModel.reorder(true)
    }

    override fun onNegative() {
        fragment.viewModel.reorder(false)
    }
}
