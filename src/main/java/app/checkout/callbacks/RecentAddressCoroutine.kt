/*
 * Fetches the address list with arguments (1, 1) and passes its first entry to updateAddressData.
 * Loading, hidden and error states go through the view model's show methods.
 */
package app.checkout.callbacks

import androidx.lifecycle.viewModelScope
import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.launch

internal suspend fun StandardCheckoutViewModel.getRecentAddress() {
    showLoading()
    val addressResult = addressDataSource.getAddressList(1, 1)
    if (addressResult is RepoSuccessResponse<*>) {
        (addressResult.body as GenericResponse<*>).let {
            val recentAddressList = it.data as List<Address>
            if (recentAddressList.isEmpty().not()) {
                val recentAddress = recentAddressList[0]
                // The address is enriched in its own coroutine, so showNothing below runs without
                // waiting for it.
                viewModelScope.launch {
                    updateAddressData(recentAddress)
                }
            }
        }
        showNothing()
    } else if (addressResult is RepoErrorResponse<*>) {
        // On error, any previously published address is cleared before the error is shown.
        _addressDetails.value = null
        showError(addressResult.error, false)
    } else {
        showNothing()
    }
}
