/*
 * Loads the collection-page product list into the given HomeViewModel when invoked with a
 * CoroutineScope. It optionally raises the clear flag, shows loading, then on success hides the
 * indicator and publishes the body to _collectionsList, on error shows it, and otherwise hides the
 * indicator.
 */
package app.products.adapter

import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.CoroutineScope

class CollectionsListLoader(
    private val forceUpdate: Boolean,
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (forceUpdate) {
            // Set before the request starts, so the clear signal comes ahead of any new list
            // value.
            viewModel.clearList.value = true
        }
        viewModel.showLoading()
        when (val response = viewModel.productDataSource.getListOfProducts("collection-page")) {
            is RepoSuccessResponse -> {
                viewModel.showNothing()
                viewModel._collectionsList.value = response.body
            }
            is RepoErrorResponse -> viewModel.showError(response.error, false)
            else -> viewModel.showNothing()
        }
    }
}
