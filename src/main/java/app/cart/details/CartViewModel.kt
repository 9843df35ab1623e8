/*
 * Mirrors the basket's current cart as a list of items for the screen and sends quantity changes
 * back to the basket data source. From init onward it collects the cart stream for the view
 * model's lifetime. It recalculates each product's price before publishing the items. A decrease
 * on an item with quantity 1 raises a confirmation event instead of changing the quantity. Other
 * decreases send -1 through updateQuantity, which finds the branch's cart id, shows loading and
 * turns the response into either a cleared state or an error.
 */
package app.cart.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.AddQuantityRequest
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

open class CartViewModel(
    ctx: AppContextWrapper,
    private val basketDataSource: BasketDataSource,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(ctx, storeDataSource) {

    private val _cartItems = MutableLiveData<List<CartItem>>()
    val cartItems: LiveData<List<CartItem>> = _cartItems
    /**
     * One-shot event carrying a flag and the item awaiting confirmation; the flag is always true
     * here.
     */
    val showConfirmationDialog = SingleLiveEvent<Pair<Boolean, CartItem>>()

    init{
        viewModelScope.launch {
            basketDataSource.onCart.asFlow().collect(object : FlowCollector<CartResponse?> {
                override suspend fun emit(value: CartResponse?) {
                    // Recalculate each product's price before publishing the items
                    value?.items?.forEach {
                        calculateNewPrice(it.product)
                    }
                    // A null cart, or a cart with null items, publishes an empty list.
                    _cartItems.value = value?.items ?: arrayListOf()
                }
            })
        }
    }



    fun onDecreaseClicked(item: CartItem) {
        // A null quantity falls through to the else branch and is decreased directly.
        if (item.quantity == 1){
            showConfirmationDialog.value = Pair(true, item)
        }else{
            item.quantity?.toInt()
            cartItems.value?.indexOf(item)
            updateQuantity(-1, item.key)
        }
    }



    /**
     * Sends quantity with the cart id and item key in one AddQuantityRequest; the callers in this
     * document pass -1.
     */
    fun updateQuantity(quantity: Int, itemKey: String?) {
        viewModelScope.launch {
            val branchId = storeDataSource.getCurrentBranchId()
            val cartId = basketDataSource.getCartId(branchId)

            // With no cart id for the branch, only a general error toast is shown. No loading
            // state is set and no request is sent.
            if (cartId == null) {
                toastRid.value = R.string.error_general
                return@launch
            }

            showLoading()
            val response =
            basketDataSource.addProductQuantity(AddQuantityRequest(cartId, itemKey, quantity))
            if (response is RepoSuccessResponse) {
                showNothing()
            } else if (response is RepoErrorResponse) {
                showError(response.error, true)
            }
        }
    }
}
