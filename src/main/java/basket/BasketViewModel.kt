/*
 * Drives the basket screen. It turns cart updates from the basket data source into an empty-cart
 * signal and a formatted total price, and provides suspend helpers that load the cart, the store
 * info and the store status. The init block collects the cart LiveData for the whole life of the
 * view model. Each fetch helper first calls showLoading from BaseViewModel, then ends with
 * showNothing or showError. Navigation and cart events use SingleLiveEvent backing fields, which
 * the public properties expose as plain LiveData.
 */
package basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.data.store.models.Store
import java.util.Locale
import kotlinx.coroutines.launch
import app.util.SingleLiveEvent

class BasketViewModel(
    ctx: AppContextWrapper,
    internal val basketDataSource: BasketDataSource,
    internal val authDataSource: AuthDataSource,
    internal val storeDataSource: StoreDataSource
) : BaseViewModel(
    ctx, storeDataSource
) {

    /**
     * Written only by the init collector, and holds text shaped as "amount currencyCode".
     */
    private val _totalPrice: MutableLiveData<String> = MutableLiveData()
    val totalPrice: LiveData<String> = _totalPrice

    internal val _goToLoginByPhone: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val goToLoginByPhone: LiveData<Boolean> = _goToLoginByPhone

    internal val _goToLoginByEmail: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val goToLoginByEmail: LiveData<Boolean> = _goToLoginByEmail

    internal val _goToCheckout: SingleLiveEvent<EnumStoreMode> = SingleLiveEvent()
    val goToCheckout: LiveData<EnumStoreMode> = _goToCheckout

    internal val _onCartEmpty: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val onCartEmpty: LiveData<Boolean> = _onCartEmpty

    internal val _onCartProductsChanged: SingleLiveEvent<CartResponse> = SingleLiveEvent()
    val onCartProductsChanged: LiveData<CartResponse> = _onCartProductsChanged

    /**
     * Runs refreshCartCoroutine in viewModelScope, so the work is cancelled when the view model is
     * cleared, and passes fromCheckout through unchanged.
     */
    fun refreshBasket(fromCheckout: Boolean) {
        viewModelScope.launch { refreshCartCoroutine(fromCheckout) }
    }

    init {
        viewModelScope.launch {
            basketDataSource.onCart.asFlow().collect {
                // A null cart counts as zero items. Returning early reports the cart as empty and
                // leaves the previous total untouched.
                val count = it?.getCount() ?: 0
                if (count <= 0) {
                    _onCartEmpty.value = true
                    return@collect
                }
                var currencyCode = it?.currency ?: ""
                _onCartEmpty.value = false
                // The cart's own total and currency are kept unless both a selected currency and a
                // rate for its code are available.
                var total = it?.total ?: 0.0
                // Convert the total into the selected currency when an exchange rate is known
                storeDataSource.getSelectedCurrency()?.let { currency ->
                    storeDataSource.onCurrenciesRateChange.value?.exchangeList?.get(currency.currencyCode)
                        ?.let { exchangeRate ->
                            total *= exchangeRate
                            // With a total of 10.0 and a rate of 3.5, the total becomes 35.0 in
                            // the selected code. If no rate is found, the cart currency stays.
                            currencyCode = currency.currencyCode ?: ""
                        }
                }
                // Locale.ENGLISH forces a dot as the decimal separator, so 12.5 with code "EUR"
                // becomes "12.50 EUR". An empty code leaves a trailing space.
                _totalPrice.value =
                    String.format(Locale.ENGLISH, "%.2f", total) + " " + currencyCode
            }
        }
    }

    /**
     * With no cart id for the current branch, it clears the loader, signals an empty cart and
     * returns null without calling getCart. On success it returns the cart data. On an error
     * response it shows the error and returns null.
     */
    internal suspend fun fetchCart(): CartResponse? {
        showLoading()
        val cartId = basketDataSource.getCartId(storeDataSource.getCurrentBranchId())
        if (cartId == null) {
            showNothing()
            _onCartEmpty.value = true
            return null
        }
        val response = basketDataSource.getCart(cartId = cartId)
        when (response) {
            is RepoSuccessResponse -> {
                showNothing()
                return response.body.data
            }
            is RepoErrorResponse -> showError(response.error)
            else -> showNothing()
        }
        return null
    }

    /**
     * Same pattern as fetchCart: it returns the store on success and null otherwise, after showing
     * an error or clearing the loader.
     */
    internal suspend fun fetchStore(): Store? {
        showLoading()
        val response = storeDataSource.getStoreInfo(false)
        when (response) {
            is RepoSuccessResponse -> {
                showNothing()
                return response.body.data
            }
            is RepoErrorResponse -> showError(response.error)
            else -> showNothing()
        }
        return null
    }

    /**
     * Null means the status could not be read, which is distinct from false, where the store is
     * reachable but not accepting orders.
     */
    internal suspend fun fetchStoreStatus(): Boolean? {
        showLoading()
        val response = storeDataSource.getStoreStatus()
        when (response) {
            is RepoSuccessResponse -> {
                showNothing()
                return response.body.data.acceptingOrders
            }
            is RepoErrorResponse -> showError(response.error)
            else -> showNothing()
        }
        return null
    }
}
