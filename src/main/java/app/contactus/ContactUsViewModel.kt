/*
 * Loads the store's details through one shared fetch and publishes either the whole store or only
 * its social links to the contact screen. Each fetch drives the base view model's loading, error
 * and idle states.
 */
package app.contactus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.SocialLinks
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.launch

/**
 * The store's phone and social links for the contact us screen.
 */
class ContactUsViewModel(
    private val storeDataSource: StoreDataSource,
    ctx: AppContextWrapper
) : BaseViewModel(ctx) {

    private val _storeLiveData = MutableLiveData<Store>()
    val storeLiveData: LiveData<Store>
        get() = _storeLiveData

    private val _socialLinksLiveData = MutableLiveData<SocialLinks>()
    val socialLinksLiveData: LiveData<SocialLinks>
        get() = _socialLinksLiveData

    fun loadStoreData() {
        viewModelScope.launch {
            fetchStore()?.let { _storeLiveData.value = it }
        }
    }

    fun loadSocialLinks() {
        viewModelScope.launch {
            // A store without social links, or a failed fetch, leaves the links LiveData
            // unchanged, so observers keep the last value.
            fetchStore()?.socialLinks?.let { _socialLinksLiveData.value = it }
        }
    }

    private suspend fun fetchStore(): Store? {
        showLoading()
        // A response that is neither success nor error clears the loading state and yields null,
        // like an error but without a message.
        return when (val response = storeDataSource.getStoreInfo(false)) {
            is RepoSuccessResponse -> {
                showNothing()
                response.body.data
            }
            is RepoErrorResponse -> {
                showError(response.error, true)
                null
            }
            else -> {
                showNothing()
                null
            }
        }
    }
}
