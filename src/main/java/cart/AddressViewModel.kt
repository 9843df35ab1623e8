/*
 * Loads the cart of the store's current branch and publishes its lines through cartItemsLiveData,
 * once per loadCartItems call. It looks up the cart id for that branch, fetches the cart, and
 * passes each line's product through calculateNewPrice before publishing.
 */
package cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import kotlinx.coroutines.launch

/**
 * Provides the lines of the current branch's cart (with prices in the selected currency) for the checkout's cart strip.
 */
class AddressViewModel(
    ctx: AppContextWrapper,
    private val basketDataSource: BasketDataSource,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(ctx, storeDataSource) {

    private val _cartItemsLiveData = MutableLiveData<List<CartItem>>()
    val cartItemsLiveData: LiveData<List<CartItem>> = _cartItemsLiveData

    fun loadCartItems() {
        viewModelScope.launch {
            // If the branch has no cart id, the call ends silently: no error is shown and the
            // LiveData keeps its last value.
            val cartId = basketDataSource.getCartId(storeDataSource.getCurrentBranchId()) ?: return@launch
            val response = basketDataSource.getCart(cartId)
            if (response is RepoSuccessResponse) {
                // A null item list is published as an empty list, so observers still receive a
                // value.
                val items = response.body.data.items ?: arrayListOf()
                items.forEach { calculateNewPrice(it.product) }
                _cartItemsLiveData.value = items
            } else if (response is RepoErrorResponse) {
                showError(response.error, true)
            }
        }
    }
}
