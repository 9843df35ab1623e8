/*
 * Declares the one contract that the store repository and its remote and local sources all
 * implement, covering store info, branch, currency and theme settings. Network-style calls return
 * results wrapped in RepoResponse of GenericResponse, while settings getters return nullable
 * values and exchange-rate updates are observed through LiveData.
 */
package com.elnevik.storefrontapp.data.store

import android.content.Context
import androidx.lifecycle.LiveData
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.CurrencyExchangeRateResponse
import com.elnevik.storefrontapp.data.store.models.CurrencyInfo
import com.elnevik.storefrontapp.data.store.models.EnumTypography
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreStatus

interface StoreDataSource {
    suspend fun getAppTheme(): String?
    suspend fun getAppTypography(): EnumTypography?
    suspend fun getProductAppearanceTheme(): ProductImageAppearance?
    suspend fun getFeaturedCollectionTheme(): ProductImageAppearance?
    fun getAllCountries(context: Context): ArrayList<Country>
    suspend fun saveStoreInfo(store: Store)
    suspend fun getUserSelectedBranch(): Branch?
    suspend fun saveUserSelectedBranch(branch: Branch)
    suspend fun getStoreInfo(forceRemote: Boolean): RepoResponse<GenericResponse<Store>>
    suspend fun getStoreStatus(): RepoResponse<GenericResponse<StoreStatus>>
    suspend fun clearStoreInfo()
    suspend fun fillCurrenciesWithCountryCodeMap(): Map<String, String>
    suspend fun getSelectedCurrency(): CurrencyInfo?
    suspend fun getCurrenciesExchangeRate(): RepoResponse<GenericResponse<CurrencyExchangeRateResponse>>
    /**
     * Observers receive exchange-rate values from the implementation, and callers cannot set them
     * through this read-only type.
     */
    val onCurrenciesRateChange: LiveData<CurrencyExchangeRateResponse>
    suspend fun getCurrentBranchId(): Int?
    suspend fun saveSelectedCurrency(selectedCurrency: CurrencyInfo?)
}
