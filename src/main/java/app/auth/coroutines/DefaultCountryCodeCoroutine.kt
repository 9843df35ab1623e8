/*
 * Fetches the store info and, on success, sets the AuthViewModel's selectedCountry to the entry of
 * list whose iso equals the store's country.
 */
package app.auth.coroutines

import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.Store

suspend fun defaultCountryCodeCoroutine(
    requireActivity: AuthViewModel,
    storeDataSource: StoreDataSource,
    list: List<Country>
) {
    // This is a suspending call, so this function must run inside a coroutine.
    val response = storeDataSource.getStoreInfo(false)
    if (response is RepoSuccessResponse) {
        val branchResponse = (response.body as GenericResponse<Store>).data
        val defaultCountry = branchResponse.country
        val defaultCountryObj = list.firstOrNull { it.iso == defaultCountry }
        // If no entry matches, or the response is not a RepoSuccessResponse, selectedCountry keeps
        // its current value.
        defaultCountryObj?.let { requireActivity.selectedCountry.setValue(it) }
    }
}
