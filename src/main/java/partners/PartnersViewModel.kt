/*
 * Loads store info on each call and exposes the store's partner logo list as LiveData. fetchStore
 * drives the shared loading, error and idle UI state around the data source call.
 * getPartnerLogos starts fetchPartnerLogos, which writes its result to the private mutable holder
 * that getPartnerLogos and partners expose read-only.
 */
package partners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.launch

class PartnersViewModel(
        private val storeDataSource: StoreDataSource,
        ctx: AppContextWrapper
) : BaseViewModel(ctx) {

    private val _onPartnerLogos = MutableLiveData<List<String>>()
    private var onPartnerLogos: LiveData<List<String>> = _onPartnerLogos

    val partners: LiveData<List<String>>
        get() = onPartnerLogos

    fun getPartnerLogos(): LiveData<List<String>> {
        viewModelScope.launch { fetchPartnerLogos() }
        return onPartnerLogos
    }

    private suspend fun fetchStore(): Store? {
        showLoading(false)
        return when (val response = storeDataSource.getStoreInfo(false)) {
            is RepoSuccessResponse<*> -> {
                showNothing()
                (response.body as GenericResponse<Store?>).data
            }
            is RepoErrorResponse<*> -> {
                showError(response.error, true)
                null
            }
            else -> {
                showNothing()
                null
            }
        }
    }

    private suspend fun fetchPartnerLogos() {
        // A missing store or a null logo list posts an empty list, so observers never receive null
        // from this path.
        _onPartnerLogos.value = fetchStore()?.partnerLogos ?: ArrayList()
    }
}
