/*
 * Collects checkout contact details one field at a time, turns them into a UserProfile for the
 * screen, and reports which fields are blank. On creation, two coroutines load the store info
 * (country, flat mode, whether email is mandatory) and the user's profile. The profile's country
 * code is stripped only if a country has already been selected when the profile arrives. Each
 * setter stores its value and calls publishUserProfile, which emits a complete profile or null and
 * then emits the validation flags. Phone input is rewritten into international form based on the
 * selected country.
 */
package checkout.contactdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.launch
import app.util.SingleLiveEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import app.util.UiHelper
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.MoshiExtensions

class CheckoutContactViewModel(
    private val appContextWrapper: AppContextWrapper,
    private val authDataSource: AuthDataSource,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(appContextWrapper) {

    /**
     * These hold the latest raw values from the setters and stay null until first set;
     * publishUserProfile and validateFields read them.
     */
    private var firstName: String? = null
    private var lastName: String? = null
    private var fullName: String? = null
    private var phone: String? = null
    private var email: String? = null

    enum class ValidatedField {
        FULL_NAME, FIRST_NAME, LAST_NAME, PHONE, EMAIL
    }

    private val phoneUtil = PhoneNumberUtil.createInstance(context)
    private val _onSelectedCountry = MutableLiveData<Country>()
    val onSelectedCountry: LiveData<Country> = _onSelectedCountry

    private val _onSetData = MutableLiveData<UserProfile>()
    val onSetData: LiveData<UserProfile> = _onSetData

    private val _onStoreModeFlat = MutableLiveData<Boolean>()
    val onStoreModeFlat: LiveData<Boolean> = _onStoreModeFlat

    private val _onProfileData = SingleLiveEvent<UserProfile>()
    val onProfileData: LiveData<UserProfile> = _onProfileData

    /**
     * Each value pairs a field with whether it is editable, which is true when the loaded profile
     * has that field blank.
     */
    private val _onEditableField = MutableLiveData<Pair<ValidatedField, Boolean>>()
    val onEditableField: LiveData<Pair<ValidatedField, Boolean>> = _onEditableField

    /**
     * Each value pairs a field with whether its current value is null or blank.
     */
    private val _onValidation = SingleLiveEvent<Pair<ValidatedField, Boolean>>()
    val onValidation: LiveData<Pair<ValidatedField, Boolean>> = _onValidation

    private val _onEmailMandatory = MutableLiveData<Boolean>()
    val onEmailMandatory: LiveData<Boolean> = _onEmailMandatory

    init {
        viewModelScope.launch {
            val response = storeDataSource.getStoreInfo(false)
            if (response is RepoSuccessResponse) {
                val store = response.body.data
                preselectCountry(store.country)
                // Flat mode makes publishUserProfile require only the full name.
                _onStoreModeFlat.value = store.storeMode == EnumStoreMode.FLAT
                // A missing shopperExperience or mandatoryFields leaves email optional.
                _onEmailMandatory.value = store.shopperExperience?.mandatoryFields?.email ?: false
            }
        }
        viewModelScope.launch {
            val response = authDataSource.getUserProfile(false, storeDataSource.getCurrentBranchId())
            if (response is RepoSuccessResponse) {
                val profile = response.body.data
                // Strip the selected country's code from the stored phone number
                _onSelectedCountry.value?.countryCode?.let {
                    profile.phoneWithoutCountry = profile.phone?.removePrefix(it)
                }
                _onProfileData.value = profile
                _onEditableField.value = Pair(ValidatedField.FULL_NAME, profile.getFullName().isNullOrBlank())
                _onEditableField.value = Pair(ValidatedField.FIRST_NAME, profile.firstName.isNullOrBlank())
                _onEditableField.value = Pair(ValidatedField.LAST_NAME, profile.lastName.isNullOrBlank())
                _onEditableField.value = Pair(ValidatedField.PHONE, profile.phone.isNullOrBlank())
                _onEditableField.value = Pair(ValidatedField.EMAIL, profile.email.isNullOrBlank())
            }
        }
    }

    /**
     * Reads the bundled country list JSON, sorts it by localized name with CountryComparator, and
     * picks the first entry whose iso equals the store's country.
     */
    private fun preselectCountry(country: String) {
        val countries = context.resources.openRawResource(R.raw.countries).use {
            it.bufferedReader().readText()
        }
        val type = Types.newParameterizedType(List::class.java, Country::class.java)
        val jsonAdapter: JsonAdapter<List<Country>> = MoshiExtensions.moshi.adapter(type)
        jsonAdapter.fromJson(countries)?.let {
            val dataValue = it.sortedWith(
                CountryComparator(this)
            ).firstOrNull { model ->
                model.iso == country
            }
            // With no matching entry this returns early and the current selection is kept.
            _onSelectedCountry.value = dataValue ?: return
        }
    }

    /**
     * Emits null while a required field is blank, otherwise a new profile. In flat mode only the
     * full name is required, and email and phone pass through even if null. Otherwise first name,
     * last name and phone are required, and email is required only when the store marks it
     * mandatory.
     */
    fun publishUserProfile() {
        when {
            _onStoreModeFlat.value == true -> {
                if (fullName.isNullOrBlank()) {
                    _onSetData.value = null
                } else {
                    _onSetData.value = UserProfile(
                        email,
                        fullName,
                        null,
                        phone
                    )
                }
            }
            firstName.isNullOrBlank() -> _onSetData.value = null
            lastName.isNullOrBlank() -> _onSetData.value = null
            phone.isNullOrBlank() -> _onSetData.value = null
            // If the email is "" this emits null when email is mandatory, but when it is optional
            // a profile with an empty email is emitted instead.
            _onEmailMandatory.value == true && email.isNullOrBlank() -> _onSetData.value = null

            else -> {
                _onSetData.value = UserProfile(
                    email,
                    firstName,
                    lastName,
                    phone
                )
            }
        }
        // This runs after every branch, so each edit is followed by fresh validation events.
        validateFields()
    }

    /**
     * Each setter below stores the raw value and republishes, so the screen receives a new profile
     * on every edit.
     */
    fun setEmail(email: String?) {
        this.email = email
        publishUserProfile()
    }

    fun setFirstName(firstName: String?) {
        this.firstName = firstName
        publishUserProfile()
    }

    fun setFullName(fullName: String?) {
        this.fullName = fullName
        publishUserProfile()
    }

    fun setLastName(lastName: String?) {
        this.lastName = lastName
        publishUserProfile()
    }

    fun setPhone(phone: String?) {
        // Brings the number into international form, prefixing the selected country's code where needed
        this.phone = phone?.let { UiHelper.arabicToWesternDigits(it) }?.run {
            when {
                // Blank input is stored as an empty string, which publishUserProfile treats as
                // missing.
                isNullOrBlank() -> ""
                // A "00" international prefix becomes "+", so "0044…" turns into "+44…".
                startsWith("00") -> "+${substring(2)}"

                // Input that already starts with the selected country's code is kept as typed.
                startsWith(_onSelectedCountry.value?.countryCode.toString()) -> {
                    this
                }
                else -> {
                    try {
                        // Parsing with no default region succeeds only for numbers that carry a
                        // leading "+"; other input throws and is handled by the catch below.
                        phoneUtil.parse(this, null).let {
                            val countryCode = it.countryCode
                            // A number that parses but is not valid gets the selected country's
                            // code prepended to the trimmed input.
                            if (!phoneUtil.isValidNumber(it) || countryCode == 0) {
                                return@run (_onSelectedCountry.value?.countryCode.orEmpty() + this.trim())
                            }
                            // A valid parsed number is kept, trimmed.
                            if (countryCode != 0) {
                                this.trim()
                            } else {
                                _onSelectedCountry.value?.countryCode.orEmpty() + this.trim()
                            }
                        }
                    } catch (e: NumberParseException) {
                        // Unparseable input gets the selected code prepended, so with a code of
                        // "+44" the input "7700900123" becomes "+447700900123"; with no country
                        // selected, only the trimmed input remains.
                        _onSelectedCountry.value?.countryCode.orEmpty() + this.trim()
                    }
                }
            }
        }
        publishUserProfile()
    }

    /**
     * Emits one event per field, with true meaning blank; all five fields are checked whatever the
     * store mode.
     */
    fun validateFields() {
        _onValidation.value = Pair(ValidatedField.FULL_NAME, fullName.isNullOrBlank())
        _onValidation.value = Pair(ValidatedField.FIRST_NAME, firstName.isNullOrBlank())
        _onValidation.value = Pair(ValidatedField.LAST_NAME, lastName.isNullOrBlank())
        _onValidation.value = Pair(ValidatedField.EMAIL, email.isNullOrBlank())
        _onValidation.value = Pair(ValidatedField.PHONE, phone.isNullOrBlank())
    }

}
