/*
 * Backs an orders history screen by loading pages of past orders, remembering a paging marker
 * between calls, and publishing each page plus an empty-result flag as live data. Reordering first
 * gets a cart id, creating a cart for the current branch if none is cached, then sends the reorder
 * request and hands the returned cart to the basket source. Loading, empty and error states go
 * through the base view model's show helpers.
 */
package app.orders

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent

import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.ordershistory.OrdersHistoryDataSource
import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem
import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryResponse
import com.elnevik.storefrontapp.data.ordershistory.models.ReorderRequest
import com.elnevik.storefrontapp.data.ordershistory.models.ReorderResponse
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoEmptyResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource

import kotlinx.coroutines.launch

open class OrdersHistoryViewModel(
    ctx: AppContextWrapper,
    private val repository: OrdersHistoryDataSource,
    private val basketDataSource: BasketDataSource,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(ctx,storeDataSource) {

    /**
     * Paging marker from the last successful page; null before the first load or after a response
     * without one, which blocks further load-more calls.
     */
    private var marker: Int? = null

    var noResultFound = SingleLiveEvent<Boolean>()
        private set

    private val _listOrdersHistoryItems = SingleLiveEvent<List<OrderHistoryItem>>()
    /**
     * Each page replaces the previous value rather than being appended to it.
     */
    val listOrdersHistoryItems: MutableLiveData<List<OrderHistoryItem>> = _listOrdersHistoryItems

    val onReorderSuccessMutable = MutableLiveData<Boolean>()
    val onReorderSuccess: MutableLiveData<Boolean> = onReorderSuccessMutable

    fun loadOrdersHistory(isLoadMore: Boolean) {
        // A fresh load is skipped once items are held, and a load-more is skipped when there is no
        // marker to continue from.
        if (!isLoadMore && (!_listOrdersHistoryItems.value.isNullOrEmpty()))
            return
        if (isLoadMore && marker == null)
            return

        viewModelScope.launch {
            // Page size is fixed at 10, and the marker is null on the very first request.
            when (val response = repository.getOrdersHistory(10, marker)) {
                is RepoSuccessResponse -> {
                    showNothing()

                    // The casts require a GenericResponse body whose data is an
                    // OrderHistoryResponse, or the coroutine throws.
                    val historyResponse = (response.body as GenericResponse).data as OrderHistoryResponse

                    Log.d(
                        "OrdersHistoryViewModel",
                        "getOrdersHistory: page number ${historyResponse.marker} ${historyResponse.data}"
                    )

                    // The marker is stored before the data check, so it advances even when the
                    // page data is null.
                    marker = historyResponse.marker
                    historyResponse.data?.let {
                        _listOrdersHistoryItems.value = it
                        // Only a first page that comes back empty counts as "no results"
                        noResultFound.value = !(isLoadMore || it.isNotEmpty())

                        // For example, a first page of 0 items gives !(false || false) = true and
                        // shows the empty state, while an empty load-more page gives false.
                        if (noResultFound.value == true) {
                            showEmpty()
                        }
                    }

                }
                is RepoErrorResponse -> {
                    showError(response.error, true)
                }
                is RepoEmptyResponse -> {
                    showEmpty()
                }
            }
        }
    }

    // Returns the current cart id, initializing a new cart when none exists yet
    suspend fun fetchCartId(): String? {
        // A cached cart id is looked up for the current branch first.
        var cartId = basketDataSource.getCartId(storeDataSource.getCurrentBranchId())
        if (cartId == null) {
            when (val response =
                basketDataSource.initializeCart(storeDataSource.getCurrentBranchId())) {
                is RepoSuccessResponse -> {
                    val cart = (response.body as GenericResponse).data as CartResponse
                    cartId = cart.id
                }
                is RepoErrorResponse -> {
                    // The cart id stays null here, so reorder follows the error view with a
                    // general error toast.
                    showError(response.error, true)
                }
                else -> {}
            }
        }
        return cartId
    }

    fun hasCartItems(): Boolean {
        // True only when the basket's current cart exists and holds at least one item.
        return !basketDataSource.onCart.value?.items.isNullOrEmpty()
    }

    fun reorder(item: OrderHistoryItem, clearExistingItems: Boolean) {
        viewModelScope.launch {
            showLoading()
            val cartId = fetchCartId()
            if (cartId == null) {
                showNothing()
                // The loading state is cleared before the toast, so no spinner remains.
                toastRid.value = R.string.error_general
                return@launch
            }
            when (val response = repository.reorder(ReorderRequest(item.id, cartId, clearExistingItems))) {
                is RepoSuccessResponse -> {
                    showNothing()
                    val cart = (response.body as GenericResponse).data as ReorderResponse
                    // The basket source gets the cart the server returned, so local basket state
                    // matches the reorder.
                    basketDataSource.updateReOrderCart(cart.cart)
                    toastRid.value = R.string.reorder_sucessfully
                    onReorderSuccessMutable.value = true
                }
                is RepoErrorResponse -> {
                    showError(response.error, true)
                }
                else -> {}
            }
        }
    }
}
