/*
 * Chooses the initially selected country once the store info is loaded. The store's country ISO
 * must match an entry in countriesList before any selection is made. A phone number that is
 * already entered then takes priority over the store's country. Any result that is not a success
 * leaves the selection unchanged.
 */
package app.address2

import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Store

internal suspend fun AddEditAddressViewModel.getCountriesContinuation()
{
    when (val result = storeDataSource.getStoreInfo(false)) {
        is RepoSuccessResponse -> {
            val storeCountry = ((result.body as GenericResponse<*>).data as Store).country
            // If countriesList is null or no ISO matches, nothing is selected, even when a phone
            // number is entered.
            val countryItem = countriesList?.firstOrNull { it.iso == storeCountry }
            if (countryItem != null) {
                // an entered phone number decides the country by its dialling code
                if (currentPhoneNumber.isNotEmpty()) {
                    val existingCountry: Country? = countriesList?.firstOrNull {
                        // The first country whose code occurs anywhere in the number wins, so the
                        // order of countriesList decides when several codes match.
                        currentPhoneNumber.contains(it.countryCode)
                    }
                    // If no code matches, the earlier selection stays; the store's country is not
                    // used as a fallback.
                    if (existingCountry != null)
                        selectedCountryCode.value = existingCountry
                } else
                    selectedCountryCode.value = countryItem
            }
        }
        else -> {}
    }


}
