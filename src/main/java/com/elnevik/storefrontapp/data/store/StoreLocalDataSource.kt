/*
 * Keeps store, branch and currency choices on the device as Moshi JSON strings in
 * SharedPreferences, and reads countries and currency-to-country codes from bundled data. The
 * cached store and the user's branch each live under one fixed key. The branch is resolved first
 * from the user's choice and then from the cached store. That branch id picks the key for the
 * selected currency. So the currency lookup depends on what was saved earlier through
 * saveUserSelectedBranch or saveStoreInfo.
 */
package com.elnevik.storefrontapp.data.store

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.auth.models.Country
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

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import app.util.MoshiExtensions

import app.util.PrefsWriter.putValue

import retrofit2.Response

/**
 * Serves cached data through StoreDataSource; the injected moshi and prefs are used by every
 * persisting method.
 */
class StoreLocalDataSource(
    val moshi: Moshi,
    private val prefs: SharedPreferences
) : StoreDataSource {
    override fun getAllCountries(context: Context): ArrayList<Country> {
        // Reads the whole raw countries resource into one string; use closes the reader even if
        // reading throws.
        val countriesJson = context.resources.openRawResource(R.raw.countries)
            .bufferedReader().use { it.readText() }
        val countryListType = Types.newParameterizedType(List::class.java, Country::class.java)
        // Uses the shared MoshiExtensions instance rather than the injected moshi.
        val countryListAdapter: JsonAdapter<List<Country>> = MoshiExtensions.moshi.adapter(countryListType)
        val countryList: List<Country>? = countryListAdapter.fromJson(countriesJson)
        // A null parse result becomes an empty list, so callers always receive a mutable
        // ArrayList.
        return if (countryList == null) arrayListOf() else ArrayList(countryList)
    }

    /**
     * Maps ISO currency codes to two-letter country codes, for example "EGP" to "EG", by parsing
     * an inline JSON object.
     */
    override suspend fun fillCurrenciesWithCountryCodeMap(): Map<String, String> {
        val currencyCodeType =
            Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java)
        val currencyCodeAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(currencyCodeType)
        val currencyCodeMap =
            currencyCodeAdapter.fromJson(
                """{"AED": "AE",
    "BHD": "BH",
    "DZD": "DZ",
    "EGP": "EG",
    "IQD": "IQ",
    "JOD": "JO",
    "KWD": "KW",
    "LBP": "LB",
    "LYD": "LY",
    "MAD": "MA",
    "OMR": "OM",
    "QAR": "QA",
    "SAR": "SA",
    "SYP": "SY",
    "TND": "TN",
    "TRY": "TR",
    "USD": "US",
    "YER": "YE",
    "ILS": "IL"}"""
            ) ?: mutableMapOf()
        return currencyCodeMap
    }

    /**
     * Stores the whole Store as one JSON string; getStoreInfo reads it back and clearStoreInfo
     * removes it.
     */
    override suspend fun saveStoreInfo(store: Store) {
        val adapter: JsonAdapter<Store> = moshi.adapter(Store::class.java)
        prefs.putValue(PREF_STORE, adapter.toJson(store))
    }

    override suspend fun getStoreInfo(forceRemote: Boolean): RepoResponse<GenericResponse<Store>> {
        val adapter: JsonAdapter<Store> = moshi.adapter(Store::class.java)
        // A missing key skips parsing and returns the error response built from a bare Exception,
        // so callers must check the response type.
        return prefs.getString(PREF_STORE, null)
            ?.let { adapter.fromJson(it) as Store }?.let {
                RepoResponse.create(Response.success(GenericResponse(it)))
            } ?: RepoResponse.create(Exception())
    }

    override suspend fun getUserSelectedBranch(): Branch? {
        val adapter: JsonAdapter<Branch> = moshi.adapter(Branch::class.java)
        return prefs.getString(PREF_CURRENT_BRANCH, null)
            ?.let { adapter.fromJson(it) }
    }

    override suspend fun getSelectedCurrency(): CurrencyInfo? {
        val adapter: JsonAdapter<CurrencyInfo> = moshi.adapter(CurrencyInfo::class.java)
        val branchId: Int? = getCurrentBranchId()
        // The selected currency is stored per branch
        return prefs.getString(SELECTED_CURRENCY.plus("_$branchId"), null)
            ?.let { adapter.fromJson(it) }
    }

    override suspend fun saveUserSelectedBranch(branch: Branch) {
        val adapter: JsonAdapter<Branch?> = moshi.adapter(Branch::class.java)
        prefs.putValue(PREF_CURRENT_BRANCH, adapter.toJson(branch))
    }

    /**
     * Returns the id of the user's saved branch, otherwise the cached store's currentBranch,
     * otherwise null.
     */
    override suspend fun getCurrentBranchId(): Int? {
        var branch: Branch? = this.getUserSelectedBranch()
        // Without a user-selected branch, fall back to the cached store's current branch
        if (branch == null) {
            val response = this.getStoreInfo(false)
            // Only a success response carries the cached store; an error response leaves branch
            // null.
            if (response is RepoSuccessResponse<GenericResponse<Store>>) {
                branch = response.body?.data?.currentBranch
            }
        }
        return branch?.id
    }

    override suspend fun saveSelectedCurrency(selectedCurrency: CurrencyInfo?) {
        val adapter: JsonAdapter<CurrencyInfo?> = moshi.adapter(CurrencyInfo::class.java)
        // The branch is resolved when this is called, so the currency is saved under whatever
        // branch is current at that moment.
        val branchId: Int? = getCurrentBranchId()
        prefs.putValue(SELECTED_CURRENCY.plus("_$branchId"), adapter.toJson(selectedCurrency))
    }

    override val onCurrenciesRateChange: LiveData<CurrencyExchangeRateResponse>
        get() = TODO()

    override suspend fun getCurrenciesExchangeRate(): RepoResponse<GenericResponse<CurrencyExchangeRateResponse>> {
        TODO("Not yet implemented")
    }

    override suspend fun clearStoreInfo() {
        // apply updates the in-memory prefs at once and writes to disk asynchronously; later
        // getStoreInfo calls return the error response.
        prefs.edit().remove(PREF_STORE).apply()
    }

    override suspend fun getStoreStatus(): RepoResponse<GenericResponse<StoreStatus>> {
        TODO("Not yet implemented")
    }

    override suspend fun getAppTheme(): String? {
        TODO("Not yet implemented")
    }

    override suspend fun getAppTypography(): EnumTypography? {
        TODO("Not yet implemented")
    }

    override suspend fun getFeaturedCollectionTheme(): ProductImageAppearance? {
        TODO("Not yet implemented")
    }

    override suspend fun getProductAppearanceTheme(): ProductImageAppearance? {
        TODO("Not yet implemented")
    }

    /**
     * Keys shared by the save and read methods; SELECTED_CURRENCY is only a prefix completed with
     * a branch id.
     */
    companion object {
        private const val PREF_STORE = "PREF_STORE"
        private const val PREF_CURRENT_BRANCH = "PREF_CURRENT_BRANCH"
        private const val SELECTED_CURRENCY = "SELECTED_CURRENCY"
    }
}
