/*
 * Holds the state for adding or editing an address: a country list bundled as a raw JSON resource,
 * a server list of supported countries with their cities, and an AppAddress being filled in. Both
 * lists start loading in init. The server list lands in _countriesList, which selectCountryByCode
 * and refreshCountries read, so those see nothing until fetchSupportedCountries succeeds. Picking
 * a country publishes its cities on onCities and clears the city on appAddress, and picking a city
 * fills it back in. Delete and update calls run in viewModelScope and report progress through the
 * base class's showLoading, showNothing and showError.
 */
package app.address2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.address.AddressDataSource
import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.AddressCity
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.MoshiExtensions
import app.util.SingleLiveEvent
import kotlinx.coroutines.launch

class AddEditAddressViewModel(
    ctx: AppContextWrapper,
    internal val addressDataSource: AddressDataSource,
    private val checkoutDataSource: CheckoutDataSource,
    internal val storeDataSource: StoreDataSource
) : BaseViewModel(ctx) {

    /**
     * Set by selectCountryByCode or selectCountry; updateCities does nothing while this is null.
     */
    private var selectedCountry: AddressCountry? = null
    /**
     * Parsed from the bundled resource and sorted; selectCountry uses it to turn a server country
     * code into a Country by matching iso.
     */
    internal var countriesList: List<Country>? = null

    /**
     * Server-supplied supported countries, written only by fetchSupportedCountries on success.
     */
    private val _countriesList = SingleLiveEvent<List<AddressCountry>>()
    val onCountryList: LiveData<List<AddressCountry>> = _countriesList

    /**
     * Written only by refreshCountries.
     */
    private val _onCountries = SingleLiveEvent<List<AddressCountry>>()
    val onCountries: LiveData<List<AddressCountry>> = _onCountries

    private val _onCities = SingleLiveEvent<List<AddressCity>>()
    val onCities: LiveData<List<AddressCity>> = _onCities

    /**
     * The address under edit; country and city fields are set by applyAddress, selectCountry and
     * selectCity.
     */
    internal var appAddress = AppAddress()

    val selectedCountryCode: MutableLiveData<Country> = MutableLiveData()
    private val countries: MutableLiveData<List<Country>> = MutableLiveData()
    val fieldsValidation = MutableLiveData<ArrayList<Pair<Int, Int>>>()

    internal val _myAddress = MutableLiveData<Address>()
    val mydAddress: LiveData<Address> = _myAddress

    private val _addressList = SingleLiveEvent<List<Address>>()
    val addressList: LiveData<List<Address>> = _addressList

    private val _editAddress = MutableLiveData<Address>()
    val editAddress: LiveData<Address> = _editAddress

    var currentPhoneNumber: String = ""


    init {
        // The whole resource is read into one string, and use closes the reader even if reading
        // throws.
        val countriesJson =
            context.resources.openRawResource(R.raw.countries).bufferedReader()
                .use { it.readText() }
        val type = Types.newParameterizedType(List::class.java, Country::class.java)
        val countriesAdapter: JsonAdapter<List<Country>> =
            MoshiExtensions.moshi.adapter(type)
        // If the parse yields null, countriesList stays null and the follow-up coroutine is never
        // launched.
        countriesAdapter.fromJson(countriesJson)?.let {
            countriesList = it.sortedWith(CountryNameComparator(this))
            countries.value = countriesList
            viewModelScope.launch {
                getCountriesContinuation()
            }
        }
        // Runs whether or not the bundled list parsed.
        viewModelScope.launch {
            fetchSupportedCountries()
        }

    }


    fun selectCountryByCode(code: String) {
        // Finds nothing, and so clears any earlier selection, while the server list is not yet
        // loaded or has no such code.
        selectedCountry = _countriesList.value?.firstOrNull { it.code == code }
    }

    fun updateCities() {
        selectedCountry?.let {
            _onCities.value = it.cities ?: arrayListOf()
        }
    }

    fun refreshCountries() {
        // Reassigning the current non-empty value re-emits it to observers; otherwise the server
        // list is published instead.
        if (!_onCountries.value.isNullOrEmpty())
            _onCountries.value = _onCountries.value
        else
            _onCountries.value = _countriesList.value
    }

    fun selectCity(city: AddressCity) {
        appAddress.city = city.code
        appAddress.cityFullName = city.name
    }

    fun selectCountry(selectedCountry: AddressCountry) {
        // A country with null cities publishes an empty list so observers clear the old cities.
        _onCities.value = selectedCountry.cities ?: arrayListOf()
        this@AddEditAddressViewModel.selectedCountry = selectedCountry
        // Null when no bundled country has this iso code.
        this@AddEditAddressViewModel.selectedCountryCode.value =
            countriesList?.firstOrNull { it.iso == selectedCountry.code }
        appAddress.country = selectedCountry.code
        appAddress.countryFullName = selectedCountry.name
        // The old city belongs to the previous country, so it is blanked.
        appAddress.city = ""
        appAddress.cityFullName = ""
    }

    fun setSelectedCountryCode(country: Country) {
        selectedCountryCode.value = country
    }

    /**
     * With a country code of "+30": "" or "  " gives "", "0030123" gives "+30123", "+30123" is
     * kept, and " 123 " gives "+30123". With no selected country the prefix is "", every input
     * matches the second branch, and it is returned untrimmed.
     */
    fun normalizePhoneNumber(phoneNumber: String): String {
        return if (phoneNumber.isBlank()) ""
        else {
            if (phoneNumber.startsWith("00")) "+${phoneNumber.substring(2)}"
            else if (phoneNumber.startsWith("${selectedCountryCode.value?.countryCode ?: ""}")) phoneNumber
            else "${selectedCountryCode.value?.countryCode ?: ""}${phoneNumber.trim()}"
        }
    }


    /**
     * A null address sets all four country and city fields to null.
     */
    fun applyAddress(address: Address?) {
        appAddress.country = address?.countryCode
        appAddress.countryFullName = address?.countryName
        appAddress.city = address?.cityCode
        appAddress.cityFullName = address?.cityName
    }

    private suspend fun fetchSupportedCountries() {
        showLoading(false)
        val response = checkoutDataSource.getSupportedCountries()
        when (response) {
            is RepoSuccessResponse -> {
                showNothing()
                // The list replaces the previous value and notifies observers once.
                _countriesList.value = response.body.data
            }
            is RepoErrorResponse -> showError(response.error, true)
            else -> showNothing()
        }
    }

    /**
     * On success the returned list replaces addressList; any other result only ends the loading
     * state or shows the error.
     */
    fun deleteAddress(address: Address) {
        viewModelScope.launch {
            showLoading()
            val response = addressDataSource.deleteAddress(address)
            when (response) {
                is RepoSuccessResponse -> {
                    _addressList.value = response.body.data
                    showNothing()
                }
                is RepoErrorResponse -> showError(response.error, false)
                else -> showNothing()
            }
        }
    }

    /**
     * On success the returned address is published on editAddress, which stays a plain
     * MutableLiveData, so a new observer still receives the last value.
     */
    fun editAddress(address: Address) {
        viewModelScope.launch {
            showLoading()
            val response = addressDataSource.updateAddress(address)
            when (response) {
                is RepoSuccessResponse -> {
                    _editAddress.value = response.body.data
                    showNothing()
                }
                is RepoErrorResponse -> showError(response.error, true)
                else -> showNothing()
            }
        }
    }

}
