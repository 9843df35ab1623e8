/*
 * Drives the home screen. On creation it shows loading, decides whether the branches row is
 * visible and loads the current branch's cart. It also starts the initial-data loader, plus the
 * config-change loader when configuration reports false. Button handlers set one-shot events or
 * LiveData that the screen observes. getStoreData feeds both the branch label and the branch
 * count. fetchLastOrder polls the last order once a minute and caches it so onLastOrderClicked can
 * hand it on.
 */
package app.products.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.common.CommonDataSource
import com.elnevik.storefrontapp.data.product.ProductDataSource
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.UnauthorizedException
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.trackingorder.EnumOrderState
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse
import com.elnevik.storefrontapp.data.trackingorder.TrackingOrderDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class HomeViewModel(
    ctx: AppContextWrapper,
    internal val basketDataSource: BasketDataSource,
    internal val productDataSource: ProductDataSource,
    val storeDataSource: StoreDataSource,
    internal val orderTrackingDataSource: TrackingOrderDataSource,
    internal val commonDataSource: CommonDataSource,
    internal val authDataSource: AuthDataSource,
) : BaseViewModel(ctx, storeDataSource) {

    val _collectionsList = MutableLiveData<GenericResponse<List<Collections>>>()
    val collectionsList: LiveData<GenericResponse<List<Collections>>> = _collectionsList

    val lastOrderResponse = SingleLiveEvent<LastOrderResponse>()

    internal val _onLastOrder = MutableLiveData<Boolean>()
    val onLastOrder: LiveData<Boolean> = _onLastOrder

    val clearList = SingleLiveEvent<Boolean>()

    internal val  _isStoreUnavailable = MutableLiveData<Pair<Boolean,String>>()
    val isStoreUnavailable :LiveData<Pair<Boolean,String>> = _isStoreUnavailable

    internal val _showBranchSelector = SingleLiveEvent<Boolean>()
    val showBranchSelector: LiveData<Boolean> = _showBranchSelector



    internal val _showBranchesRow = MutableLiveData<Boolean>()
    val showBranchesRow: LiveData<Boolean> = _showBranchesRow
    internal var isBranchSelectorMustBeHidden = false
    
    // Store current last order response for access
    private var _lastOrderResponse: LastOrderResponse? = null

    internal val _onUpdateCurrentBranch = MutableLiveData<String>()
    val onUpdateCurrentBranch: LiveData<String> = _onUpdateCurrentBranch

    internal var job: Job? = null

    // Raised by the menu button, for the side menu
    val openMenu = SingleLiveEvent<Boolean>()

    fun onBranchesClicked() {
        _showBranchSelector.value = true
    }

    // Hands the last order to the tracker screen
    fun onLastOrderClicked() {
        // Nothing is emitted until fetchLastOrder has cached a non-null order.
        getCachedLastOrder()?.let { lastOrderResponse.value = it }
    }

    fun onMenuClicked() {
        openMenu.value = true
    }

    /**
     * After a change of branch: the branch's cart, label and rows, and its collections.
     */
    fun onClearCartAndTryAgain() {
        // fetchBranchCart and getCollections(true) each launch their own coroutine, so neither
        // waits for the branch label and row update in between.
        fetchBranchCart()
        viewModelScope.launch {
            getUserSelectedBranch()
            updateBranchesRowVisibility()
            // Clears the loading state that getStoreData sets inside updateBranchesRowVisibility.
            showNothing()
        }
        getCollections(true)
    }

    
    
    /**
     * Hides the branches row and keeps it hidden on later visibility updates.
     */
    fun hideBranchesRow() {
        // This class never resets the flag, so later calls to updateBranchesRowVisibility keep
        // posting false.
        isBranchSelectorMustBeHidden = true
        _showBranchesRow.value = false
    }    
    
    /**
     * Gets the cached last order response.
     */
    fun getCachedLastOrder(): LastOrderResponse? = _lastOrderResponse
    
    /**
     * Sets the cached last order response.
     */
    fun setCachedLastOrder(response: LastOrderResponse?) {
        _lastOrderResponse = response
    }

    internal suspend fun updateBranchesRowVisibility() {
        val currentBranch = storeDataSource.getUserSelectedBranch()?: storeDataSource.getStoreInfo(false).let {
            when (it) {
                is RepoSuccessResponse -> {
                    it.body?.data?.currentBranch

                }
                else -> null
            }
        }

        // A failed or empty store response counts as zero branches. With 3 branches and the flag
        // unset the row shows; with 1 branch it stays hidden.
        val branchesCount = getStoreData()?.branches?.size ?: 0
        _showBranchesRow.value = branchesCount > 1 && !isBranchSelectorMustBeHidden
    }



    init
    {
        viewModelScope.launch {
            showLoading()
            updateBranchesRowVisibility()
            fetchBranchCart()

            // Launched straight in viewModelScope rather than as a child, so the outer coroutine
            // goes on to showNothing without waiting for it.
            viewModelScope.launch(block = InitialDataCoroutine(this@HomeViewModel))

            val configChanged = commonDataSource.isConfigurationChanged().value
            // Only an explicit false launches the config-change loader; null, such as a value not
            // yet set, skips it.
            if (configChanged == false)
            {
                viewModelScope.launch(block = ConfigChangeCoroutine(this@HomeViewModel))
            }
            showNothing()
        }
    }

    fun fetchBranchCart() {
        viewModelScope.launch {
            val cartId = basketDataSource.getCartId(storeDataSource.getCurrentBranchId())
            val basket = basketDataSource.onCart.value;
            // A cart is fetched only when the current branch has a cart id and no cart is already
            // held in onCart. This avoids a reload when one is present.
            if (cartId != null && basket == null) {
                basketDataSource.getCart(cartId)
            }
        }
    }

    // Loads the collections unless they are already present and no refresh is forced
    open fun getCollections(forceUpdate: Boolean) {
        val collections = _collectionsList.value?.data
        // Example: with 5 loaded collections and forceUpdate false it returns at once; with an
        // empty list, null or forceUpdate true the loader runs.
        if (!collections.isNullOrEmpty() && !forceUpdate) {
            return
        }
        viewModelScope.launch(block = CollectionsListLoader(forceUpdate, this))
    }


    fun getCollectionSlug(i: Int): String {
        val list: List<Collections>? = this.collectionsList.value?.data
        // The index must fall inside the loaded list or get throws; with no list loaded the result
        // is an empty string.
        val it = list?.get(i)
        return it?.slug ?: ""
    }

    suspend fun getStoreData(): Store? {
        // Callers that finish loading must call showNothing themselves, because success leaves
        // this loading state in place.
        showLoading()
        val response = storeDataSource.getStoreInfo(false)
        var data: Store? = null

        if (response is RepoSuccessResponse) {
            data = response.body?.data
            // Update selectorLabel for home screen display
            _onUpdateCurrentBranch.value = data?.currentBranch?.selectorLabel
        } else if (response is RepoErrorResponse) {
            // The error is passed to showError, and the method still returns null.
            showError(response.error, true)
        }

        return data
    }

    fun fetchLastOrder() {
        // Each call assigns a new job, which the unauthorized branch below cancels to end polling.
        job = viewModelScope.launch {
            val branchId = storeDataSource.getCurrentBranchId()
            val isAuth = authDataSource.getUserProfile(false, branchId)
            val store = getStoreData()
            if (store?.storeMode == EnumStoreMode.STANDARD) {
                when (isAuth) {
                    is RepoSuccessResponse -> {
                        val profile = isAuth.body?.data
                        // A guest on a standard store is marked as having no active order.
                        // Returning here also skips the delay and recursion, so polling stops.
                        if (profile?.isGuest() == true) {
                            showNothing()
                            _onLastOrder.value = false

                            return@launch
                        }
                    }
                    else -> {}
                }
            }

            showNothing()
            val response = orderTrackingDataSource.getLastOrder()
            when (response) {
                is RepoSuccessResponse -> {
                    val data = response.body?.data
                    // A null body clears the cache but leaves onLastOrder unchanged.
                    setCachedLastOrder(data)
                    data?.let {
                        // True only while the order is not delivered and not flagged cancelled.
                        // For example, any non-delivered state with cancelled null gives true.
                        _onLastOrder.value = (it.state != EnumOrderState.DELIVERED.apiKey()
                                && it.cancelled != true)
                    }
                }

                is RepoErrorResponse -> {
                    _onLastOrder.value = false
                    when(response.error){
                        is UnauthorizedException -> job?.cancel()
                    }

                }

                else -> {

                }
            }


            // Waits one minute before the next fetch. The recursive call launches a fresh
            // coroutine and replaces job.
            delay(60000)
            fetchLastOrder()
        }
    }

    companion object {
        /**
         * Held in the companion, so the flag is shared by every HomeViewModel instance for the
         * life of the process.
         */
        private var isAppeared: Boolean = false

        fun getIsAppeared(): Boolean {
            return isAppeared
        }

        fun setAppeared(value: Boolean) {
            isAppeared = value
        }
    }
}
