/*
 * Holds home-screen state for a paged product list, an ads banner and static page content, fed by
 * the product, store and ads data sources. Product pages are requested ten at a time with a marker
 * used as a cursor; each success appends to localListProducts and stores the next marker, so a
 * later plain call can replay the cached list without a request. getListJob keeps list requests
 * from overlapping: a refresh cancels the running one, other calls return. initialLoad runs at
 * construction and again from getAds.
 */
package app.products.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.ads.AdsBannerDataSource
import com.elnevik.storefrontapp.data.product.ProductDataSource
import com.elnevik.storefrontapp.data.product.models.ListProducts
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeContentViewModel(
    ctx: AppContextWrapper,
    internal val productDataSource: ProductDataSource,
    internal val storeDataSource: StoreDataSource,
    internal val adsBannerDataSource: AdsBannerDataSource
) : BaseViewModel(ctx, storeDataSource) {

    /**
     * Tells observers to empty the shown list; set when the cache is replayed and when a first
     * page is fetched afresh.
     */
    private val _clearAdapter = SingleLiveEvent<Boolean>()
    val clearAdapter: LiveData<Boolean> get() = _clearAdapter
    /**
     * The running list request, checked so an overlapping call is dropped or, for a refresh,
     * cancelled.
     */
    private var getListJob: Job? = null
    internal val _listProducts = MutableLiveData<GenericResponse<ListProducts>>()
    val listProducts: LiveData<GenericResponse<ListProducts>> get() = _listProducts
    internal val _noProducts = MutableLiveData<Boolean>()
    val noProducts: LiveData<Boolean> get() = _noProducts
    internal val _onShowShimmer = SingleLiveEvent<Boolean>()
    val onShowShimmer: LiveData<Boolean> get() = _onShowShimmer
    /**
     * Every product received since the last reset, replayed when a call is neither paging nor
     * refreshing.
     */
    internal val localListProducts = mutableListOf<Product>()
    /**
     * Cursor returned by the last page; null after a reset or when the source sent none, and
     * load-more does nothing while it is null.
     */
    internal var marker: Int? = null
    val staticPageContent = MutableLiveData<String>()

    internal val _adsBanner = MutableLiveData<AdBanner>()
    val adsBanner: LiveData<AdBanner> get() = _adsBanner

    init {
        viewModelScope.launch {
            initialLoad(this@HomeContentViewModel)
        }
    }

    fun getListProductBySlug(slug: String, isLoadMore: Boolean = false, isRefresh: Boolean = false) {
        // A plain call with cached items republishes them with the current marker, e.g. after two
        // pages all 20 products come back without a request.
        if (
            (!isLoadMore && !isRefresh) && //Don't use cached items If user just scrolled down or refreshed
            localListProducts.isNotEmpty()
        ) {
            _clearAdapter.value = true
            _listProducts.value = GenericResponse(ListProducts(localListProducts,marker))
            return
        }

        if(getListJob != null && getListJob!!.isActive) {
            if(!isRefresh) return
            getListJob!!.cancel()
        }

        // Load-more keeps the list and marker; any other call clears the cache, marker and adapter
        // so the first page is fetched.
        if(isLoadMore && marker != null){
        } else if(isLoadMore){
            return
        } else {
            localListProducts.clear()
            _clearAdapter.value = true
            marker = null
        }

        getListJob = viewModelScope.launch {
            // Paging shows the loading indicator, while a first-page or refresh load shows the
            // shimmer instead.
            if(isLoadMore) showLoading(true) else _onShowShimmer.value = true
            productDataSource.getListProductBySlug(
                slug,
                10,
                marker
            ).apply {
                when(this){
                    is RepoSuccessResponse -> {
                        showNothing()
                        // Prices are recalculated on each product before it is published and
                        // cached; a null data list counts as empty.
                        for (product in body.data.data?: listOf()) {
                            calculateNewPrice(product)
                        }

                        _listProducts.value = body
                        // The next load-more passes this marker as its cursor.
                        marker = body.data.marker
                        body.data.data?.let { localListProducts.addAll(it) }
                        // Reflects the whole cache, so an empty later page does not mark the list
                        // as empty.
                        _noProducts.value = localListProducts.isEmpty()
                    }
                    is RepoErrorResponse -> {
                        showError(error, isLoadMore)
                    }
                    else -> showNothing()
                }
            }
        }
    }

    // Loads the ads banner again
    fun getAds() {
        viewModelScope.launch { initialLoad(this@HomeContentViewModel) }
    }

    fun getStaticPageBySlug(slug:String){
        viewModelScope.launch {
            // Reads store info without forcing a remote fetch and takes the static page whose slug
            // matches; a failed response, no matching page or null content leaves
            // staticPageContent unchanged.
            val response = storeDataSource.getStoreInfo(forceRemote = false)
            if(response is RepoSuccessResponse){
                val storeResponse = response.body as GenericResponse<Store>?
                val page = storeResponse?.data?.staticPages?.find { it.slug == slug }
                if(page?.content != null){
                    staticPageContent.value = page.content
                }
            }
        }
    }


}
