/*
 * Handles the confirmation dialog for decreasing an item whose quantity is 1. A positive answer
 * sends -1 through the fragment's view model, and a negative answer only dismisses the dialog.
 */
package app.cart.details

import app.ui.GenericDialogFragment
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.ui.basket.cart.CartFragment

class ConfirmDialogListener(
    private val dialog: GenericDialogFragment,
    private val fragment: CartFragment,
    private val pair: Pair<Boolean, CartItem>,
) : GenericDialogFragment.DialogListener
{
    override fun onPositive() {
        fragment.viewModel.updateQuantity(-1, pair.second.key)
    }

    override fun onNegative() {
        dialog.dismiss()
    }
}
