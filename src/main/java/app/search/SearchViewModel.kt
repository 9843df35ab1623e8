/*
 * Runs paged product searches for the search screen and publishes results through single-delivery
 * events. searchFor is the entry point: a blank query clears cached state, a plain repeat call
 * replays the cache, and otherwise a coroutine fetches ten products after the stored marker. Each
 * successful page gets prices recalculated by the inherited calculateNewPrice, is appended to the
 * cache and advances the marker that later load-more calls rely on.
 */
package app.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.products.adapter.HomeViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.common.CommonDataSource
import com.elnevik.storefrontapp.data.product.ProductDataSource
import com.elnevik.storefrontapp.data.product.models.ListProducts
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.trackingorder.TrackingOrderDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel(
  ctx: AppContextWrapper,
  basketDataSource: BasketDataSource,
  storeDataSource: StoreDataSource,
  authDataSource: AuthDataSource,
  productDataSource: ProductDataSource,
  orderTrackingDataSource: TrackingOrderDataSource,
  commonDataSource: CommonDataSource
) : HomeViewModel(ctx, basketDataSource, productDataSource, storeDataSource,
    orderTrackingDataSource, commonDataSource, authDataSource) {

  private val _listProduct = SingleLiveEvent<GenericResponse<ListProducts>>()
  val listProduct: SingleLiveEvent<GenericResponse<ListProducts>> = _listProduct
  private val _refreshAdapter = SingleLiveEvent<Boolean>()
  val refreshAdapter: SingleLiveEvent<Boolean> = _refreshAdapter

  /**
   * Paging cursor from the last response; null means no search yet or no further pages, so
   * load-more calls stop.
   */
  private var marker: Int? = null
  private var localListProduct: MutableList<Product> = mutableListOf()
  private var searchJob: Job? = null
  /**
   * Set when the query is blanked so that a response still in flight is dropped instead of
   * repopulating the list.
   */
  private var searchQueryCleared = false

  var noResultFound = SingleLiveEvent<Boolean>()

  private val _emptyLayout = MutableLiveData<Boolean>()
  val emptyLayout: LiveData<Boolean> = _emptyLayout

  init {
    _emptyLayout.value = true
  }

  // Cached results are re-emitted unless paging or starting a new search.
  fun searchFor(query: String?, isLoadMore: Boolean, isNewSearch: Boolean) {
    _emptyLayout.value = query == null || query.isBlank()
    if (query == null || query.isBlank()) {
      searchQueryCleared = true
      localListProduct.clear()
      _listProduct.value = null
      noResultFound.value = false
      _refreshAdapter.value = true
      return
    } else {
      searchQueryCleared = false
    }
    // Neither paging nor a new search: replay the cached products and marker without a network
    // call.
    if (!isLoadMore && !isNewSearch && localListProduct.isNotEmpty()) {
      val searchedProducts = ListProducts(localListProduct, marker)
      _listProduct.value = GenericResponse(searchedProducts)
      return
    }
    // A new search resets the cache and cursor; load-more with a null marker has nothing left to
    // fetch and returns.
    if (isNewSearch) {
      localListProduct.clear()
      marker = null
    } else if (isLoadMore && marker == null) return
    // Load-more never interrupts a running request, while any other search cancels it so only the
    // latest query's results are emitted.
    if (searchJob?.isActive == true && isLoadMore) {
      return
    }
    if (true == searchJob?.isActive) searchJob?.cancel()
    searchJob = viewModelScope.launch {
      showLoading(isLoadMore)
      val repoResponse =
        productDataSource.searchProductByQuery(query = query, pageSize = 10, marker = marker)
      val genericResponse: GenericResponse<ListProducts>
      when (repoResponse) {
        is RepoSuccessResponse -> {
          showNothing()
          genericResponse = repoResponse.body ?: return@launch
          // A cleared query drops the result, an empty extra page is ignored, and a first page
          // asks the adapter to refresh before the new list arrives.
          when {
            searchQueryCleared -> { return@launch }
            isLoadMore && genericResponse.data.data.isNullOrEmpty() -> { return@launch }
            !isLoadMore -> _refreshAdapter.value = true
          }
          genericResponse.data.data?.forEach { calculateNewPrice(product = it) }
          _listProduct.value = genericResponse
          // Example: a first page of 10 products with marker 5 sets marker to 5 and caches 10
          // items; a null marker ends paging.
          marker = genericResponse.data.marker
          genericResponse.data.data?.let { localListProduct.addAll(it) }
          // An empty first page flags no results; a non-empty page clears the flag.
          noResultFound.value = genericResponse.data.data.isNullOrEmpty()
        }
        is RepoErrorResponse -> showError(repoResponse.error, true)
        else -> showNothing()
      }
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
