/*
 * Refreshes the current branch's cart behind a loading state, reporting an empty cart when no cart
 * id exists and an error when the refresh fails.
 */
package basket

import androidx.lifecycle.viewModelScope
import com.elnevik.storefrontapp.data.basket.models.RefreshCartRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.launch

internal suspend fun BasketViewModel.refreshCartCoroutine(fromCheckout: Boolean) {
    showLoading()

    val cartId = basketDataSource.getCartId(branchId = storeDataSource.getCurrentBranchId())
    if (cartId == null) {
        showNothing()
        _onCartEmpty.value = true
        return
    }

    val refreshCartResponse = basketDataSource.refreshCart(
        RefreshCartRequest(cartId = cartId)
    )
    if (refreshCartResponse is RepoSuccessResponse) {
        showNothing()

        if (fromCheckout) {
            // The cart is re-fetched in a separate coroutine on viewModelScope, so this function
            // returns without waiting for it.
            viewModelScope.launch {
                fetchCart()
            }
        }
    } else if (refreshCartResponse is RepoErrorResponse) {
        showError(
            refreshCartResponse.error, true
        )
    }
}
