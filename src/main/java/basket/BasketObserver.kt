/*
 * Applies values from one observed stream to a BasketFragment, choosing what to do by an integer
 * type fixed when the observer is built. Depending on the type, it shows the total price, opens
 * phone or email login, opens a checkout screen, shows a bottom sheet of cart items with issues,
 * toggles loading, or asks for a refresh. Each branch casts the value to the type it expects, so
 * emitting the wrong kind of value for a type code throws ClassCastException.
 */
package basket

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.basket.models.IssueMessage
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.ui.basket.BasketFragment
import prilevia.PrileViaBottomSheet

class BasketObserver(private val fragment: BasketFragment, private val type: Int) : Observer<Any> {
    override fun onChanged(it: Any) {
        when (type) {
            // Type 0 expects the already formatted total as a String.
            0 -> fragment.setTotalPrice(it as String)
            1 -> {
                val asGuest = it as Boolean
                // The emitted flag is not forwarded: the login screen always gets fromCheckout =
                // true, and asGuest keeps its default of false.
                val action =
                    CartToDetailsDirections.actionToLoginByPhoneNumber(fromCheckout = true)
                fragment.findNavController().navigate(action)
            }
            2 -> {
                val hasGuestLogin = it as Boolean
                val action =
                    CartToDetailsDirections.actionToLoginByEmail(true)
                fragment.findNavController().navigate(action)
            }
            3 -> {
                // Type 3 chooses the checkout screen by store mode: STANDARD goes to the standard
                // checkout, and every other mode goes to the other checkout.
                val mode = it as EnumStoreMode
                if (mode == EnumStoreMode.STANDARD)
                    fragment
                        .findNavController()
                        .navigate(CartToDetailsDirections.actionBasketFragmentToStandardCheckoutFragment())
                else
                    fragment
                        .findNavController()
                        .navigate(CartToDetailsDirections.actionBasketFragmentToCheckoutFragment())
            }
            4 -> {
                val items = it as CartResponse
                PrileViaBottomSheet
                    .newInstance(
                        items.items as ArrayList<CartItem>,
                        items.issuesMessages as ArrayList<IssueMessage>
                    )
                    .apply {
                        // Closing the sheet reloads the basket with false, while the fallback
                        // branch below passes true.
                        setOnCloseClickListener {
                            fragment.viewModel.refreshBasket(false)
                        }
                    }
                    .show(fragment.childFragmentManager, "PrileViaBot")
            }
            5 -> {
                val loading = it as Boolean
                fragment.setLoading(loading)
            }
            else -> {
                // Any type outside 0 to 5 lands here; only a true value triggers a refresh, and
                // false is ignored.
                val refresh = it as Boolean
                if (refresh) fragment.viewModel.refreshBasket(true)
            }
        }
    }
}
