/*
 * Displays the cart items in a RecyclerView through an injected CartAdapter and routes row taps to
 * CartViewModel or to navigation. The view model's cartItems and showConfirmationDialog streams
 * are observed by CartObserver instances tagged 0 and 1, and the base class's loading callback
 * toggles a progress indicator. Taps are dispatched by the id of the tapped view, so each button
 * inside a row needs a distinct id that the when block lists.
 */
package com.elnevik.storefrontapp.ui.basket.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import app.base.BaseListAdapter
import app.base.BaseViewModel
import app.base.StateFragment
import basket.CartToDetailsDirections
import app.cart.details.CartAdapter
import app.cart.details.CartObserver
import app.cart.details.CartViewModel
import app.cart.details.ProductDetailsDialogFragment
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.basket.models.CartItem
import app.databinding.CartFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CartFragment : StateFragment() {

    private lateinit var viewBinding: CartFragmentBinding

    /**
     * Injected through Koin rather than built here; it is attached to cartRc again on every
     * onViewCreated.
     */
    val adapter by inject<CartAdapter>()

    val viewModel: CartViewModel by viewModel()

    override fun getScreenViewModel(): BaseViewModel = viewModel

    companion object {
        const val TAG = "CartFragment"
        const val ARG_IS_WITH_TEXT = "ARG_IS_WITH_TEXT"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setColorScheme(appContextWrapper.colorScheme)
        viewBinding.cartRc.adapter = adapter
        adapter.setImageTheme(appContextWrapper.getImageTheme())
        viewModel.cartItems.observe(viewLifecycleOwner, CartObserver(this, 0))
        viewModel.showConfirmationDialog.observe(viewLifecycleOwner, CartObserver(this, 1))
        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<CartItem> {

            override fun onItemClick(view: View, data: CartItem?, actionId: Int) {
                // Taps that arrive with null data are ignored, and a view id not listed below also
                // does nothing.
                val cartItem: CartItem? = data as CartItem?

                if (cartItem != null) {
                    when (view.id) {
                        R.id.rootContainer -> navigateToProductDetails(cartItem)
                        // The plus button calls updateQuantity directly with the item's key, while
                        // minus goes through onDecreaseClicked with the whole item.
                        R.id.btnPlus -> viewModel.updateQuantity(
                            1,
                            cartItem.key,
                        )
                        R.id.btnMinus -> {
                            viewModel.onDecreaseClicked(cartItem)
                        }
                        R.id.detailsText -> {
                            val detailsSheet = ProductDetailsDialogFragment(cartItem)
                            detailsSheet.show(
                                parentFragmentManager,
                                "ProductDetailsDialogFragment"
                            )
                        }
                    }
                }
            }
        })
    }

    override fun onLoadingChanged(loading: Boolean) {
        viewBinding.setShowProgress(loading)
    }

    private fun navigateToProductDetails(cartItem: CartItem) {
        val action =
            CartToDetailsDirections.ProductDetailsAction(
                cartItem.product?.parent_pk ?: -1,
                cartItem
            )


        val navController = findNavController()
        val navDestination: NavDestination? = navController.currentDestination
        // Navigates only while the current destination owns this action; navigating by an action
        // the current destination lacks throws IllegalArgumentException, which a second quick tap
        // after the first navigation would otherwise hit.
        if (navDestination != null) {
            if (navDestination.getAction(R.id.action_basketFragment_to_detailsFragment) != null)
                navController.navigate(action)
        }

    }
}
