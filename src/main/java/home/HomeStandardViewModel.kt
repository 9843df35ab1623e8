/*
 * Loads data for the standard home screen: an ad banner fetched once at creation, the collection
 * list, and the featured collections, each exposed as LiveData. Every load runs in viewModelScope,
 * calls showLoading first, and then calls showNothing on success or on an unrecognised response,
 * or showError with false on failure. The collections and featured loads skip the request when
 * data is already held, unless force is true. Order-history navigation is sent as a one-time
 * event.
 */
package home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.products.adapter.HomeViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.ads.AdsBannerDataSource
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.common.CommonDataSource
import com.elnevik.storefrontapp.data.product.ProductDataSource
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.trackingorder.TrackingOrderDataSource
import kotlinx.coroutines.launch

open class HomeStandardViewModel(
  productDataSource: ProductDataSource,
  private val adsBannerDataSource: AdsBannerDataSource,
  authDataSource: AuthDataSource,
  ctx: AppContextWrapper,
  basketDataSource: BasketDataSource,
  storeDataSource: StoreDataSource,
  orderTrackingDataSource: TrackingOrderDataSource,
  commonDataSource: CommonDataSource
) :
  HomeViewModel(
    ctx,
    basketDataSource,
    productDataSource,
    storeDataSource,
    orderTrackingDataSource,
    commonDataSource,
    authDataSource
  ) {

  /** -------- One-time Event -------- */
  private val _goToOrderHistory = SingleLiveEvent<Boolean>()
  val goToOrderHistory: LiveData<Boolean> = _goToOrderHistory

  /**
   * Returns the same object as goToOrderHistory but typed as mutable, so callers can post the
   * event that observers of goToOrderHistory receive.
   */
  val mutableGoToOrderHistory: SingleLiveEvent<Boolean>
    get() = _goToOrderHistory

  /** -------- Banner -------- */
  private val _adsBanner = MutableLiveData<AdBanner>()
  val adsBanner: LiveData<AdBanner> = _adsBanner


  init {
    // Runs when the view model is created, so the banner request starts before anything observes
    // adsBanner.
    viewModelScope.launch {
      showLoading()
      val banner = adsBannerDataSource.getAdsBanner()
      when (banner) {
        is RepoSuccessResponse -> {
          showNothing()
          // A null body leaves adsBanner without a value.
          banner.body?.let { _adsBanner.value = it.data }
        }
        is RepoErrorResponse -> {
          showError(banner.error, false)
        }
        else -> showNothing()
      }
    }
  }

  override fun getCollections(force: Boolean) {
    // For example, if the current value holds a non-empty list and force is false, no request is
    // made. A null value or an empty list always triggers a fetch.
    if (!_collectionsList.value?.data.isNullOrEmpty() && !force) return

    viewModelScope.launch {
      showLoading()
      when (val response = productDataSource.getListExtendedCollections(false)) {

        is RepoSuccessResponse -> {
          showNothing()
          // The whole response body replaces the previous value. On error the old value stays in
          // place.
          _collectionsList.value = response.body
        }

        is RepoErrorResponse -> {
          showError(response.error, false)
        }
        else -> showNothing()
      }
    }
  }
  /** -------- Featured Collections -------- */
  private val _featuredCollectionsList =
    MutableLiveData<GenericResponse<List<Collections>>>()

  val featuredCollectionsList: LiveData<GenericResponse<List<Collections>>> =
    _featuredCollectionsList

  val mutableFeaturedCollectionsList: MutableLiveData<GenericResponse<List<Collections>>>
    get() = _featuredCollectionsList


  fun fetchFeaturedCollectionsList(force: Boolean) {
    // Uses the same cache rule as getCollections.
    if (!_featuredCollectionsList.value?.data.isNullOrEmpty() && !force) return

    viewModelScope.launch {
      showLoading()
      // The "featured_collections" key selects what getListOfProducts returns, and the result is
      // stored as a list of collections.
      when (val response = productDataSource.getListOfProducts("featured_collections")) {

        is RepoSuccessResponse -> {
          showNothing()
          // Writes through the mutable getter, which is the same object as
          // _featuredCollectionsList.
          mutableFeaturedCollectionsList.value = response.body
        }

        is RepoErrorResponse -> {
          showError(response.error, false)
        }
        else -> showNothing()
      }
    }
  }
}
