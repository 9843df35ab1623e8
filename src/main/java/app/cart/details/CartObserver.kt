/*
 * Feeds the cart screen from its view model. One observer replaces the adapter's lines with each
 * new list. The other, on a true flag, asks for confirmation in a dialog whose listener gets the
 * flag-and-item pair.
 */
package app.cart.details

import androidx.lifecycle.Observer
import app.ui.GenericDialogFragment
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.ui.basket.cart.CartFragment

/**
 * Observers of the cart screen: 0 shows the cart lines, 1 asks before the last unit of a line is removed.
 */
class CartObserver(private val fragment: CartFragment, private val type: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<CartItem>
                fragment.adapter.clearAsync()
                fragment.adapter.setItems(items)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val pair = value as Pair<Boolean, CartItem>
                // Only a true first value opens the dialog; a false one leaves the screen as it
                // is.
                if (!pair.first) return
                val dialog = GenericDialogFragment.newInstance(
                    msg = fragment.getString(R.string.remove_item_message),
                    btnPositive = R.string.ok,
                    btnNegative = R.string.cancel
                )
                dialog.setListener(ConfirmDialogListener(dialog, fragment, pair))
                // Uses the same tag as the shared dialog tag, under which the screen keeps its
                // progress hidden while the dialog shows.
                dialog.show(fragment.childFragmentManager, "GenericDialogFragment")
            }
        }
    }
}
