/*
 * Saves an address through the data source and shows loading first. On success, it fills in the
 * display names for country and city from onCountryList, then publishes the result to _myAddress.
 * An error result goes to showError, and any other result goes to showNothing.
 */
package app.address2

import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.checkout.models.AddressCity
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

internal suspend fun AddEditAddressViewModel.saveAddressContinuation(appAddress: Address)
{
    showLoading()
    when (val result = addressDataSource.saveAddress(appAddress)) {
        is RepoSuccessResponse -> {
            val savedAddress = (result.body as GenericResponse<*>).data as Address
            val addressCountry: AddressCountry? = onCountryList.value?.find { it.code == savedAddress.countryCode }
            // An unknown country code gives an empty name, and then no city can be matched either.
            savedAddress.countryName = addressCountry?.name?:""
            // the city may be matched by its code or by its name
            val addressCity: AddressCity? = addressCountry?.cities?.find { it.code == savedAddress.cityCode?.lowercase() || it.name == savedAddress.cityCode }
            savedAddress.cityName = addressCity?.name ?: ""
            // cityCode is replaced by the matched code, so it becomes null when no city matches.
            savedAddress.cityCode = addressCity?.code
            _myAddress.value = savedAddress
        }
        is RepoErrorResponse -> showError(result.error, true)
        else -> showNothing()
    }
}
