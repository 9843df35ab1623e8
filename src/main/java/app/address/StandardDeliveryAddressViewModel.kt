/*
 * Holds the state of a delivery-address form: it learns whether a postcode is required and whether
 * the fields are editable, supplies country and city lists, and collects the entered values into
 * one AppAddress. The screen calls the setters and selectCountry as the user edits, then calls
 * validateAddress. That call either publishes the address through onAddressSelected or reports an
 * error flag for each field. Two coroutines started at construction fill onPostcodeMandatory and
 * enableFields, and both stay null until their requests finish.
 */
package app.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.AddressCity
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreShopperExperience
import kotlinx.coroutines.launch

class StandardDeliveryAddressViewModel(
    appContextWrapper: AppContextWrapper,
    private val checkoutDataSource: CheckoutDataSource,
    private val storeDataSource: StoreDataSource,
    private val authDataSource: AuthDataSource,
    ) : BaseViewModel(appContextWrapper) {
    /**
     * Set only by selectCountry; refreshCities does nothing while this is null.
     */
    private var selectedCountry: AddressCountry? = null
    /**
     * validateAddress posts this same instance, so later setter calls also change the object that
     * observers already received.
     */
    internal var appAddress = AppAddress()
    private val _onAddressSelected = MutableLiveData<AppAddress>()
    val onAddressSelected: LiveData<AppAddress> = _onAddressSelected

    internal val _onDataFilled = MutableLiveData<AppAddress>()
    val onDataFilled: LiveData<AppAddress> = _onDataFilled

    private val _onValidation = SingleLiveEvent<Pair<AddressField, Boolean>>()
    val onValidation: LiveData<Pair<AddressField, Boolean>> = _onValidation

    private val _onCountries = SingleLiveEvent<List<AddressCountry>>()
    val onCountries: LiveData<List<AddressCountry>> = _onCountries

    private val _onCities = SingleLiveEvent<List<AddressCity>>()
    val onCities: LiveData<List<AddressCity>> = _onCities

    private val _onPostcodeMandatory = MutableLiveData<Boolean>()
    val onPostcodeMandatory: LiveData<Boolean> = _onPostcodeMandatory

    private val _enableFields = MutableLiveData<Boolean>()
    val enableFields: LiveData<Boolean> = _enableFields



    /**
     * The two launches run independently, so either LiveData may be filled first.
     */
    init {
        viewModelScope.launch {
            val response = storeDataSource.getStoreInfo(false)
            if (response is RepoSuccessResponse) {
                val shopperExperience: StoreShopperExperience? = ((response.body as GenericResponse<Store>).data as Store).shopperExperience
                // A missing shopperExperience or mandatoryFields counts as not mandatory; a failed
                // request leaves the value null, which validateAddress also treats as not
                // mandatory.
                _onPostcodeMandatory.value = shopperExperience?.mandatoryFields?.postcode ?: false
            }
        }


        viewModelScope.launch {
            // If the profile request fails, the fields are enabled; otherwise they are enabled
            // only for a guest user in a STANDARD-mode store. A failed store lookup in
            // getStoreData yields a null mode and therefore false.
            val response = authDataSource.getUserProfile(forceRemote = false, branchId = storeDataSource.getCurrentBranchId())
            if (response !is RepoSuccessResponse) {
                _enableFields.value = true
            }else {
                val user = (response.body as GenericResponse<UserProfile>).data as UserProfile
                _enableFields.value = getStoreData()?.storeMode==EnumStoreMode.STANDARD && user.isGuest()
            }
        }
    }

    /**
     * Fetches the store again, showing loading first; it returns the store only on success and
     * shows the error on an error response.
     */
    private suspend fun getStoreData(): Store? {
        // 1. show loading
        showLoading(false)

        // 2. fetch store info
        var store: Store? = null
        val response = storeDataSource.getStoreInfo(false)

        if (response is RepoSuccessResponse) {
            showNothing()
            store= (response.body as GenericResponse<Store>).data
        } else if (response is RepoErrorResponse) {
            showError(response.error, true)
        }

        return store
    }

    /**
     * Returns null unless the request succeeds; the loading indicator is cleared on success or on
     * an unrecognised response, and replaced by the error on failure.
     */
    suspend fun fetchSupportedCountries(): List<AddressCountry>? {
        // 1. show loading
        showLoading(false)

        // 2. fetchSupportedCountries
        var countries: List<AddressCountry>? = null
        val response = checkoutDataSource.getSupportedCountries()

        if (response is RepoSuccessResponse) {
            showNothing()
            countries = (response.body as GenericResponse<List<AddressCountry>>).data
        } else if (response is RepoErrorResponse) {
            showError(response.error, true)
        } else {
            showNothing()
        }

        return countries
    }

    fun refreshCities() {
        if (selectedCountry != null) {
            // A country without a city list yields an empty list rather than null.
            _onCities.value = if (selectedCountry?.cities != null) selectedCountry?.cities!! else  ArrayList()
        }
    }

    fun refreshCountries() {
        // Re-assigning a non-empty cached list re-emits it to observers without a network call; an
        // empty or missing list triggers a fetch, and a null result leaves the value unchanged.
        if (_onCountries.value?.isNotEmpty() == true)
            _onCountries.value = _onCountries.value
        else
            viewModelScope.launch {
                fetchSupportedCountries()?.let {
                    _onCountries.value = it
                }
            }
    }

    fun setLine1(str: String?) {
        appAddress.line1 = str
    }

    fun setLine2(str: String?) {
        appAddress.line2 = str
    }

    fun setCity(pSelectedCity: AddressCity) {
        // The code is what gets validated and submitted, while the name is kept for display.
        appAddress.city = pSelectedCity.code
        appAddress.cityFullName = pSelectedCity.name
    }

    fun selectCountry(pSelectedCountry: AddressCountry) {
        if (pSelectedCountry.cities != null)
            _onCities.value = pSelectedCountry.cities!!
        else
            _onCities.value = ArrayList()
        selectedCountry = pSelectedCountry
        appAddress.country = pSelectedCountry.code
        appAddress.countryFullName = pSelectedCountry.name
        // The previous city may belong to another country, so it is cleared; an empty string fails
        // the city check until a new city is chosen.
        appAddress.city = ""
        appAddress.cityFullName = ""
    }

    fun setPostcode(str: String?) {
        appAddress.postcode = str
    }

    fun validateAddress() {
        // Only an explicit false takes this branch; null, before the profile check finishes, falls
        // through to the per-field validation below.
        if (enableFields.value == false) {
            if (appAddress.line1.isNullOrBlank() || appAddress.country.isNullOrBlank() || appAddress.city.isNullOrBlank() || (appAddress.postcode.isNullOrBlank() && onPostcodeMandatory.value == true)) {
                // Posting null tells observers the address is incomplete.
                _onAddressSelected.value = null
            } else {
                _onAddressSelected.value = appAddress
            }
        } else {

            val check1 = appAddress.line1.isNullOrBlank().not()
            val check2 = appAddress.country.isNullOrBlank().not()
            val check3 = appAddress.city.isNullOrBlank().not()
            // Passes when the postcode is not mandatory or is non-blank; for example, with the
            // postcode mandatory and a value of "  ", check4 is false.
            val check4 = (onPostcodeMandatory.value == true).not() || appAddress.postcode.isNullOrBlank().not()
            // reports the validation state of each field
            _onValidation.value = Pair(AddressField.ADDRESS_LINE_1, !check1)
            _onValidation.value = Pair(AddressField.ADDRESS_COUNTRY, !check2)
            _onValidation.value = Pair(AddressField.ADDRESS_CITY, !check3)
            _onValidation.value = Pair(AddressField.ZIP_CODE, !check4)
            // When any check fails, nothing is posted and onAddressSelected keeps its previous
            // value.
            if (check1 && check2 && check3 && check4) {
                _onAddressSelected.value = appAddress
            }
        }
    }

    /**
     * Keys for the onValidation events that tell the screen which field to flag.
     */
    enum class AddressField {
        ADDRESS_LINE_1,
        ADDRESS_LINE_2,
        ADDRESS_COUNTRY,
        ADDRESS_CITY,
        ZIP_CODE,
    }

}
