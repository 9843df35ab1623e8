package app.products.adapter

import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.CoroutineScope

/**
 * The home's first data: the selected branch's label and whether the store takes orders now, with
 * its nearest opening time.
 */
class InitialDataCoroutine(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getUserSelectedBranch()
        val response = viewModel.storeDataSource.getStoreStatus()
        if (response is RepoSuccessResponse) {
            val status = response.body.data
            viewModel._isStoreUnavailable.value =
                Pair(status.acceptingOrders ?: false, status.nearestOpeningTime ?: "")
        }
    }
}
