/*
 * Combines a remote and a local StoreDataSource behind one StoreDataSource, deciding per call
 * which side answers. Store settings, selected currency and branch calls go to the local source,
 * while store status and exchange rates come from the remote one; most calls are moved onto
 * Dispatchers.IO. A successful remote store fetch is saved locally and its theme values are cached
 * in memory for the theme getters. Exchange-rate results are also pushed to observers through a
 * LiveData.
 */
package com.elnevik.storefrontapp.data.store

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.CurrencyExchangeRateResponse
import com.elnevik.storefrontapp.data.store.models.CurrencyInfo
import com.elnevik.storefrontapp.data.store.models.EnumTypography
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreRepository(
        private val remoteDataSource: StoreDataSource,
    internal val localDataSource: StoreDataSource

) : StoreDataSource {

    /**
     * Only this class writes the rate; observers see it through the read-only
     * onCurrenciesRateChange view.
     */
    private val _onCurrenciesRateChange = MutableLiveData<CurrencyExchangeRateResponse>()
    override val onCurrenciesRateChange: LiveData<CurrencyExchangeRateResponse>
        get() = _onCurrenciesRateChange

    /**
     * In-memory theme values with no persistence of their own; they stay null until something
     * assigns them, for example a successful fetchAndSaveStoreInfo.
     */
    internal var enumAppTheme: String? = null
    internal var enumTypography: EnumTypography? = null
    internal var productAppearanceTheme: ProductImageAppearance? = null
    internal var featuredCollectionTheme: ProductImageAppearance? = null

    /**
     * The launched job is not kept and its result is discarded, so creating the repository starts
     * a store load without waiting for it; forceRemote is false here.
     */
    init {
        // Load the store info as soon as the repository is created
        CoroutineScope(Dispatchers.IO).launch { getStoreInfo(false) }
    }

    /**
     * Always asks the remote source with forceRemote set to true and returns its response
     * unchanged through apply. Only on success is the store written to the local source and the
     * typography and appearance mode cached; any other response changes nothing.
     */
    internal suspend fun fetchAndSaveStoreInfo(): RepoResponse<GenericResponse<Store>> {
        return remoteDataSource.getStoreInfo(true).apply {
            when (this) {
                is RepoSuccessResponse -> {
                    saveStoreInfo(body.data)
                    enumTypography = body.data.themeSettings?.typography
                    enumAppTheme = body.data.themeSettings?.appearanceMode
                }
                else -> {}
            }
        }
    }

    /**
     * Switches to IO before delegating, so callers may use it from the main thread.
     */
    override suspend fun fillCurrenciesWithCountryCodeMap() = withContext(
        Dispatchers.IO
    ) { localDataSource.fillCurrenciesWithCountryCodeMap() }

    override fun getAllCountries(context: Context) = localDataSource.getAllCountries(context)

    /**
     * postValue is used because this block runs on an IO thread, and LiveData only allows setValue
     * on the main thread; failed responses post nothing.
     */
    override suspend fun getCurrenciesExchangeRate(): RepoResponse<GenericResponse<CurrencyExchangeRateResponse>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getCurrenciesExchangeRate().apply {
                if (this is RepoSuccessResponse) {
                    _onCurrenciesRateChange.postValue(body.data)
                }
            }
        }
    }

    override suspend fun getSelectedCurrency(): CurrencyInfo? {
        return withContext(Dispatchers.IO) {
            localDataSource.getSelectedCurrency()
        }
    }

    override suspend fun saveSelectedCurrency(selectedCurrency: CurrencyInfo?) {
        withContext(Dispatchers.IO) {
            localDataSource.saveSelectedCurrency(selectedCurrency)
        }
    }

    /**
     * StoreInfoLoader gets forceRemote and this repository and runs as the IO block, so the choice
     * between remote and local data is made there.
     */
    override suspend fun getStoreInfo(forceRemote: Boolean) =
        withContext(Dispatchers.IO, StoreInfoLoader(forceRemote, this))

    override suspend fun getStoreStatus(): RepoResponse<GenericResponse<StoreStatus>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getStoreStatus()
        }
    }

    override suspend fun saveStoreInfo(store: Store) {
        withContext(Dispatchers.IO) {
            localDataSource.saveStoreInfo(store)
        }
    }

    override suspend fun clearStoreInfo() {
        withContext(Dispatchers.IO) {
            localDataSource.clearStoreInfo()
        }
    }

    override suspend fun getUserSelectedBranch(): Branch? {
        return withContext(Dispatchers.IO) {
            localDataSource.getUserSelectedBranch()
        }
    }

    override suspend fun saveUserSelectedBranch(branch: Branch) {
        withContext(Dispatchers.IO) {
            localDataSource.saveUserSelectedBranch(branch)
        }
    }

    override suspend fun getCurrentBranchId(): Int? {
        return withContext(Dispatchers.IO) {
            localDataSource.getCurrentBranchId()
        }
    }

    /**
     * These return the cached fields directly, without switching dispatcher or reading either data
     * source.
     */
    override suspend fun getAppTypography() = enumTypography
    override suspend fun getAppTheme() = enumAppTheme
    override suspend fun getProductAppearanceTheme() = productAppearanceTheme
    override suspend fun getFeaturedCollectionTheme() = featuredCollectionTheme


}
