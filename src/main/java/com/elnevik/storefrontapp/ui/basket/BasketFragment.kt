/*
 * Shows the basket screen: it inflates the basket layout, starts loading the cart items on the
 * view model's scope, and hooks the checkout and continue-shopping buttons and seven LiveData
 * sources to BasketClickListener and BasketObserver instances, each given the fragment and an
 * index. setLoading and setTotalPrice are public so other code can write straight into the
 * binding. A refresh key on the current back stack entry's saved state lets other screens ask this
 * one to reload the cart.
 */
package com.elnevik.storefrontapp.ui.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseViewModel
import app.base.StateFragment
import basket.BasketClickListener
import basket.BasketObserver
import basket.BasketViewModel
import com.makane.pizzasqrd.R
import app.databinding.CartBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BasketFragment : StateFragment() {

    /**
     * Assigned in onCreateView, so onViewCreated, setLoading and setTotalPrice must run after it;
     * reading a lateinit before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: CartBinding
    val viewModel by viewModel<BasketViewModel>()

    override fun getScreenViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_basket, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setColorScheme(appContextWrapper.colorScheme)
        val navController = NavHostFragment.findNavController(this)

        // The current back stack entry's saved state carries refresh requests for the cart
        val navBackStackEntry: NavBackStackEntry? = navController.currentBackStackEntry
        val savedStateHandle: SavedStateHandle? = navBackStackEntry?.savedStateHandle

        // Launched on viewModelScope rather than the view's lifecycle, so the load keeps running
        // if the view is destroyed, and starts again each time the view is recreated.
        viewModel.viewModelScope.launch {
            GetCartItemsCoroutine(viewModel)
        }

        viewBinding.apply {
            checkoutBtn.setOnClickListener(BasketClickListener(this@BasketFragment, 0))
        }


        // Indices 0 to 5 give each view-model stream its own BasketObserver; the index is the only
        // thing that tells the instances apart.
        viewModel.apply {
            this.totalPrice.observe(viewLifecycleOwner, BasketObserver(this@BasketFragment, 0))
            this.goToLoginByPhone.observe(viewLifecycleOwner, BasketObserver(this@BasketFragment, 1))
            this.goToLoginByEmail.observe(viewLifecycleOwner, BasketObserver(this@BasketFragment, 2))
            this.goToCheckout.observe(viewLifecycleOwner, BasketObserver(this@BasketFragment, 3))
            this.onCartProductsChanged.observe(viewLifecycleOwner, BasketObserver(this@BasketFragment, 4))
            this.onCartEmpty.observe(viewLifecycleOwner, BasketObserver(this@BasketFragment, 5))

        }

        viewBinding.continueShopping.setOnClickListener(BasketClickListener(this, 1))
        // Null-safe: with no current back stack entry nothing is observed. getLiveData also
        // delivers a value already stored under the key, so a refresh set before this view existed
        // still fires.
        savedStateHandle?.getLiveData<Any>("refresh_cart_in_basket_fragment")?.observe(
            viewLifecycleOwner, BasketObserver(this, 6)
        )
    }

    fun setLoading(loading: Boolean?) {

        viewBinding.setIsEmptyBasket(loading)

    }

    fun setTotalPrice(value: String?) {
        viewBinding.totalPriceTxt.text = value
    }
}
