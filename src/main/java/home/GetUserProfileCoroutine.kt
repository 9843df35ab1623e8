package home

import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource

suspend fun getUserProfile(viewModel: HomeStandardViewModel){
    val mAuthDataSource: AuthDataSource = viewModel.authDataSource
    val mStoreDataSource: StoreDataSource = viewModel.storeDataSource
    mAuthDataSource.getUserProfile(false, mStoreDataSource.getCurrentBranchId()).also {
        // Registered users go on to the order history; guests and failed requests fall back to the cached last order.
        if (it is RepoSuccessResponse && !it.body.data.isGuest()) {
            viewModel.mutableGoToOrderHistory.value = true
        } else {
            viewModel.getCachedLastOrder()?.let {
                viewModel.lastOrderResponse.value = (it)
            }
        }
    }
}
