/*
 * Holds the delivery address being edited during checkout, and revalidates it after every field
 * change. At creation it loads the store info once. That load publishes whether the store mode is
 * flat and whether a postcode is required. The postcode flag feeds later validation, so checks
 * that run before the load finishes treat the postcode as optional. Countries load on request.
 * Choosing a country publishes its cities and clears the city. Each setter changes the one shared
 * AppAddress, then emits a flag for each field and publishes either that address or an empty
 * AppAddress as the current selection.
 */
package app.checkout.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.AddressCity
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import kotlinx.coroutines.launch

class DeliveryAddressViewModel constructor(
    appContextWrapper: AppContextWrapper,
    private val checkoutDataSource: CheckoutDataSource,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(appContextWrapper) {
    /**
     * The single mutable address that every setter writes into. When the address is valid,
     * onAddressSelected receives this same instance, so later edits also change the object already
     * published.
     */
    private var appAddress: AppAddress = AppAddress()
    private val _onCountries: SingleLiveEvent<List<AddressCountry>> =
        SingleLiveEvent<List<AddressCountry>>()
    private val _onCities: SingleLiveEvent<List<AddressCity>> =
        SingleLiveEvent<List<AddressCity>>()
    /**
     * Each emission pairs a field with true when that field is missing, so the flag means "in
     * error", not "valid".
     */
    private val _onValidation: SingleLiveEvent<Pair<AddressField, Boolean>> =
        SingleLiveEvent<Pair<AddressField, Boolean>>()
    private val _onAddressSelected: MutableLiveData<Pair<AppAddress, List<String>?>> =
        MutableLiveData<Pair<AppAddress, List<String>?>>()
    private val _onStoreModeFlat: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    private val _onPostcodeMandatory: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    /**
     * Kept so refreshCities can republish the chosen country's cities. It stays null until
     * selectCountry runs, and until then refreshCities does nothing.
     */
    private var selectedCountry: AddressCountry? = null
    val onAddressSelected: LiveData<Pair<AppAddress, List<String>?>> = _onAddressSelected

    val onCountries: LiveData<List<AddressCountry>> = _onCountries
    val onCities: LiveData<List<AddressCity>> = _onCities
    val onStoreModeFlat: LiveData<Boolean> = _onStoreModeFlat
    val onPostcodeMandatory: LiveData<Boolean> = _onPostcodeMandatory
    val onValidation: LiveData<Pair<AddressField, Boolean>> = _onValidation


    enum class AddressField {
        ADDRESS_LINE_1,
        ADDRESS_LINE_2,
        ADDRESS_COUNTRY,
        ADDRESS_CITY,
        ZIP_CODE
    }

    /**
     * A non-success response leaves both flags unset. onPostcodeMandatory then stays null, which
     * validation treats the same as false.
     */
    init {
        viewModelScope.launch {
            storeDataSource.getStoreInfo(false).also { response ->
                if (response is RepoSuccessResponse) {
                    _onStoreModeFlat.value = response.body.data.storeMode == EnumStoreMode.FLAT
                    val store = response.body.data
                    _onPostcodeMandatory.value = store?.shopperExperience?.mandatoryFields?.postcode ?: false
                }
            }
        }
    }

    fun getSupportedCountries() {
        viewModelScope.launch {
            // Loading is shown before the request. Success and unrecognised results clear it with
            // showNothing, while an error is passed to showError instead.
            showLoading()
            checkoutDataSource.getSupportedCountries().also {
                when (it) {
                    is RepoSuccessResponse -> {
                        // A null body or null data publishes an empty list, so observers still
                        // receive a list.
                        _onCountries.value = it.body?.data ?: arrayListOf()
                        showNothing()
                    }
                    is RepoErrorResponse -> {
                        showError(it.error, true)
                    }
                    else -> {
                        showNothing()
                    }
                }
            }
        }
    }

    fun refreshCities() {
        selectedCountry?.let { country ->
            _onCities.value = country.cities ?: arrayListOf()
        }
    }


    private fun validateAddress() {
        appAddress.let { appAddress ->
            _onValidation.value = Pair(
                AddressField.ADDRESS_LINE_1,
                appAddress.line1.isNullOrBlank()
            )
            _onValidation.value = Pair(
                AddressField.ADDRESS_COUNTRY,
                appAddress.country.isNullOrBlank()
            )
            _onValidation.value = Pair(
                AddressField.ADDRESS_CITY,
                appAddress.city.isNullOrBlank()
            )
            // The postcode is flagged only when the store requires it. For example, mandatory true
            // with postcode " " gives (ZIP_CODE, true), while mandatory null or false gives false
            // whatever the postcode is.
            _onValidation.value = Pair(
                AddressField.ZIP_CODE,
                _onPostcodeMandatory.value == true && appAddress.postcode.isNullOrBlank()
            )
            // Uses the same four conditions as the flags above. Any failure publishes a fresh
            // empty AppAddress, so observers can tell that no complete address is selected. The
            // second element is an empty list in both branches.
            if (appAddress.line1.isNullOrBlank() ||
                appAddress.country.isNullOrBlank() ||
                appAddress.city.isNullOrBlank() ||
                (_onPostcodeMandatory.value == true &&
                        appAddress.postcode.isNullOrBlank())
            ) {
                _onAddressSelected.value = Pair(AppAddress(), arrayListOf())
            } else {
                _onAddressSelected.value = Pair(appAddress, arrayListOf())
            }
        }
    }

    fun setAddressLine1(line1: String?) {
        appAddress.line1 = line1
        validateAddress()
    }

    fun setAddressLine2(line2: String?) {
        appAddress.line2 = line2
        validateAddress()
    }

    fun selectCity(city: AddressCity) {
        appAddress.city = city.code
        validateAddress()
    }

    fun selectCountry(country: AddressCountry) {
        // A country with null cities publishes an empty list.
        _onCities.value = country.cities.takeIf { it != null } ?: arrayListOf()
        selectedCountry = country
        appAddress.country = country.code
        // The cleared city fails the blank check, so the city flag stays true until selectCity is
        // called.
        appAddress.city = "" // resetting the city in case a selected city was from another country
        validateAddress()
    }

    /**
     * Overwrites the published selection directly, without touching appAddress or validating. The
     * next setter call replaces it with the result of validating the internal address.
     */
    fun setAddressSelected(appAddress: Pair<AppAddress, List<String>?>?) {
        _onAddressSelected.value = appAddress
    }

    fun setPostcode(postcode: String?) {
        appAddress.postcode = postcode
        validateAddress()
    }
}
