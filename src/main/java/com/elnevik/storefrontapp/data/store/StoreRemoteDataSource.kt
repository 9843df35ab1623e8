/*
 * Serves store data from the remote API. The store info, store status and exchange-rate calls each
 * send a request through ApiEndpoints and pass the reply to RepoResponse.create. An exception
 * thrown during a call goes to the other RepoResponse.create overload instead, so callers get a
 * RepoResponse in both cases. Currency exchange rates are offered to observers through a LiveData.
 */
package com.elnevik.storefrontapp.data.store

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.CurrencyExchangeRateResponse
import com.elnevik.storefrontapp.data.store.models.CurrencyInfo
import com.elnevik.storefrontapp.data.store.models.EnumTypography
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreStatus

import java.util.ArrayList

class StoreRemoteDataSource(private val endpoints: ApiEndpoints) : StoreDataSource {

    /**
     * Mutable backing holder for the rates LiveData, so only this class can set a value on it.
     */
    private val _onRateChange = MutableLiveData<CurrencyExchangeRateResponse>()

    /**
     * The endpoint call sits inside the try. A failure in it, such as a network error, comes back
     * to the caller as an error RepoResponse instead of being thrown.
     */
    override suspend fun getStoreInfo(forceRemote: Boolean): RepoResponse<GenericResponse<Store>> {
        return try {
            val response = endpoints.getStoreInfo()
            RepoResponse.create(response)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }

    }

    /**
     * Uses the same wrap-and-convert pattern as getStoreInfo, here for the store's status.
     */
    override suspend fun getStoreStatus(): RepoResponse<GenericResponse<StoreStatus>> {
        return try {
            val response = endpoints.getStoreStatus()
            RepoResponse.create(response)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override fun getAllCountries(context: Context): ArrayList<Country> {
        TODO()
    }

    override suspend fun saveStoreInfo(store: Store) {
        TODO("Not yet implemented")
    }

    override suspend fun clearStoreInfo() {
        TODO("Not yet implemented")
    }

    override suspend fun getAppTheme(): String? {
        TODO("Not yet implemented")
    }

    override suspend fun getAppTypography(): EnumTypography? {
        TODO("Not yet implemented")
    }

    override suspend fun getFeaturedCollectionTheme(): ProductImageAppearance? {
        TODO()
    }

    override suspend fun getProductAppearanceTheme(): ProductImageAppearance? {
        TODO()
    }

    override suspend fun getCurrentBranchId(): Int {
        TODO("Not yet implemented")
    }

    override suspend fun fillCurrenciesWithCountryCodeMap(): Map<String, String> {
        TODO()
    }

    override suspend fun getUserSelectedBranch(): Branch? {
        TODO("Not yet implemented")
    }

    override suspend fun saveUserSelectedBranch(branch: Branch) {
        TODO("Not yet implemented")
    }

    override suspend fun saveSelectedCurrency(selectedCurrency: CurrencyInfo?) {
        TODO("Not yet implemented")
    }

    override suspend fun getSelectedCurrency(): CurrencyInfo? {
        TODO("Not yet implemented")
    }

    /**
     * Exposed as a read-only LiveData, so outside code can observe the rates but cannot post them.
     * Every read returns the same holder.
     */
    override val onCurrenciesRateChange: LiveData<CurrencyExchangeRateResponse>
        get() = _onRateChange

    /**
     * Although the method is named get, the request goes to updateCurrenciesExchangeRate. Its
     * reply, or any exception, is wrapped the same way as the store calls.
     */
    override suspend fun getCurrenciesExchangeRate(): RepoResponse<GenericResponse<CurrencyExchangeRateResponse>> {
        return try {
            val response = endpoints.updateCurrenciesExchangeRate()
            RepoResponse.create(response)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }
}
