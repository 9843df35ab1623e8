/*
 * Links a dialog's buttons to the fragment's view model: positive disables the action, negative
 * enables it again.
 */
package orderdetails

import app.ui.GenericDialogFragment
import com.elnevik.storefrontapp.ui.ordershistory.details.OrderDetailsFragment

class OrderDetailsHandler (
    private val fragment: OrderDetailsFragment
) : GenericDialogFragment.DialogListener {

    override fun onPositive() {
        fragment.viewModel.setActionEnabled(false)
    }

    override fun onNegative() {
        fragment.viewModel.setActionEnabled(true)
    }
}
