package app.activity.observers

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.base.ConfigRepository
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.common.CommonDataSource
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.data.store.models.Store
import app.util.SingleLiveEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppViewModel(
    ctx: AppContextWrapper,
    private val storeDataSource: StoreDataSource,
    private val basketDataSource: BasketDataSource,
    private val commonDataSource: CommonDataSource,
    private val pushNotificationDataSource: PushNotificationDataSource,
    private val appPlatformPluginInitializer: ConfigRepository,
    private val authDataSource: AuthDataSource
) : BaseViewModel(ctx) {
    private val _onChangeBranch = SingleLiveEvent<Boolean>()
    val onChangeBranch: LiveData<Boolean>
        get() = _onChangeBranch

    private val _onBackToHome = SingleLiveEvent<EnumStoreMode?>()
    val onBackToHome: LiveData<EnumStoreMode?>
        get() = _onBackToHome

    private val _allowShowBranches = SingleLiveEvent<Boolean>()
    val allowShowBranches: LiveData<Boolean>
        get() = _allowShowBranches

    private val _onCurrencyChanged = SingleLiveEvent<Boolean>()
    val onCurrencyChanged: LiveData<Boolean>
        get() = _onCurrencyChanged

    private val _onLanguageChanged = SingleLiveEvent<Boolean>()
    val onLanguageChanged: LiveData<Boolean>
        get() = _onLanguageChanged

    private val _onStoreChanged = SingleLiveEvent<Boolean>()
    val onStoreChanged: LiveData<Boolean>
        get() = _onStoreChanged

    // The branch and display currency the screens were loaded with
    private var appState: Pair<Int?, String?>? = null

    init {
        updateCurrenciesExchangeRate()

        // Registers the device for push notifications each time a push token is emitted
        viewModelScope.launch {
            val pushToken = appPlatformPluginInitializer.fetchPushToken()
            pushToken?.collect {
                val storeResponse = storeDataSource.getStoreInfo(false)
                if (storeResponse is RepoSuccessResponse) {
                    val storeWebResponse = storeResponse.body as GenericResponse<Store>
                    val branchId = storeWebResponse.data.branches?.firstOrNull { it.isMainBranch }?.id
                    val deviceId = pushNotificationDataSource.getDeviceID() ?: ""
                    // An mcc of 0 means the country code is unknown
                    val country = context.resources.configuration.mcc.let { if (it == 0) null else it }
                    pushNotificationDataSource.registerUser(
                        appPlatformPluginInitializer.getProviderName(),
                        branchId ?: 0,
                        it,
                        appPlatformPluginInitializer.getAppPackageName() ?: "",
                        deviceId,
                        country?.toString()
                    )
                }
            }
        }

        viewModelScope.launch {
            observeAppState()
        }
    }

    val onCartUpdate: LiveData<Triple<Boolean, String, Int>> =
        Transformations.switchMap(basketDataSource.onCart, CartSummaryMapper())

    // Refreshes the exchange rates once an hour
    fun updateCurrenciesExchangeRate() {
        viewModelScope.launch {
            storeDataSource.getCurrenciesExchangeRate()
            delay(3_600_000L)
            updateCurrenciesExchangeRate()
        }
    }

    /**
     * Compares the saved branch and display currency with those the screens were loaded with: a new
     * branch drops the other branch's cart and reloads the store from the start screen, a new currency
     * the exchange rates.
     */
    private suspend fun observeAppState() {
        val state = Pair(storeDataSource.getCurrentBranchId(), storeDataSource.getSelectedCurrency()?.currencyCode)
        appState?.let {
            if (it.first != state.first) {
                basketDataSource.clearCartTempData()
                _onStoreChanged.value = true
            } else if (it.second != state.second) _onCurrencyChanged.value = true
        }
        appState = state
    }

    // A screen asks to retry or refresh: the branch or the currency may have changed meanwhile
    fun reloadData() {
        viewModelScope.launch { observeAppState() }
    }

    // Before the app restarts in the other language, the user of the current branch is signed out
    fun signOut() {
        viewModelScope.launch { authDataSource.clearAuthData(storeDataSource.getCurrentBranchId()) }
    }

    // Back from a screen that a deep link opened: to the home screen of the store mode
    fun handleDeepLinkBack() {
        viewModelScope.launch {
            val storeResponse = storeDataSource.getStoreInfo(false)
            if (storeResponse is RepoSuccessResponse)
                _onBackToHome.value = (storeResponse.body as GenericResponse<Store>).data.storeMode
        }
    }

    private class CartSummaryMapper : Function<CartResponse?, LiveData<Triple<Boolean, String, Int>>> {
        override fun apply(cart: CartResponse?): LiveData<Triple<Boolean, String, Int>> {
            val count = cart?.items?.size ?: 0

            return MutableLiveData(
                Triple(
                    count > 0,
                    "${cart?.total ?: 0} ${cart?.currency ?: ""}",
                    cart?.totalQuantity ?: 0
                )
            )
        }
    }
}
