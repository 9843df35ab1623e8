/*
 * Backs a contact details form. On creation it loads the store, builds a name-sorted country list
 * from a bundled JSON resource, selects the store's country and records whether email is
 * mandatory. initData loads the user profile, publishes it and flags each field editable when the
 * fetched profile leaves it blank. The UI writes names and email directly and phone through
 * setPhone, which normalises it using the selected country. validateFields then emits per-field
 * blank flags and, if formats pass, a new UserProfile; setPhone and initData read whatever country
 * is selected at that moment.
 */
package app.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import app.util.DateFormatter
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import app.util.UiHelper
import app.util.MoshiExtensions
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.Store
import com.squareup.moshi.Types
import kotlinx.coroutines.launch

class StandardContactDetailsViewModel(
    private val appContextWrapper: AppContextWrapper,
    private val authDataSource: AuthDataSource,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(appContextWrapper) {

    val onSelectedCountry: LiveData<Country> get() = _onSelectedCountry
    private val _onSetData = MutableLiveData<UserProfile>()
    val onSetData: LiveData<UserProfile> get() = _onSetData
    val onProfileData: LiveData<UserProfile> get() = _onProfileData
    val onEditableField: LiveData<Pair<ContactField, Boolean>> get() = _onEditableField
    val onValidation: LiveData<Pair<ContactField, Boolean>> get() = _onValidation
    val onEmailNotValid: LiveData<Boolean> get() = _onEmailNotValid
    val onPhoneNotValid: LiveData<Boolean> get() = _onPhoneNotValid
    val onEmailMandatory: LiveData<Boolean> get() = _onEmailMandatory
    /**
     * Stays null until the countries resource is parsed, and selectCountryByCode does nothing
     * while it is null.
     */
    private var countriesList: List<Country>? = null
    var firstName: String?= null
    var lastName: String? = null
    var email: String? = null
    private var fullName: String? = null
    private var phone: String? = null
    private val _onSelectedCountry = MutableLiveData<Country>()
    /**
     * Shared by setPhone and validateFields for parsing and validating numbers.
     */
    private val phoneUtil = PhoneNumberUtil.createInstance(context)
    private val _onProfileData = MutableLiveData<UserProfile>()
    private val _onEditableField = MutableLiveData<Pair<ContactField, Boolean>>()

    private val _onValidation = SingleLiveEvent<Pair<ContactField, Boolean>>()
    private val _onEmailNotValid = SingleLiveEvent<Boolean>()
    private val _onPhoneNotValid = SingleLiveEvent<Boolean>()
    /**
     * Null until the store loads, and validateFields compares it with == true, so null counts as
     * not mandatory.
     */
    private val _onEmailMandatory = MutableLiveData<Boolean>()

    enum class ContactField {
        FULL_NAME,
        FIRST_NAME,
        LAST_NAME,
        PHONE,
        EMAIL
    }



    init {
        viewModelScope.launch {
            val result = storeDataSource.getStoreInfo(forceRemote = false)
            // Any other result leaves the country list, the selection and the email flag unset.
            if (result is RepoSuccessResponse) {
                (result.body.data as Store).let { store ->
                    loadCountriesAndSelect(store.country)
                    // A missing shopperExperience or mandatoryFields yields false.
                    _onEmailMandatory.value = store.shopperExperience?.mandatoryFields?.email ?: false
                }
            }
        }
    }

    private fun loadCountriesAndSelect(countryIso: String) {
        // A parameterized type is needed because List::class alone loses the Country element type
        // at runtime.
        val adapter = MoshiExtensions.moshi
            .adapter<List<Country>>(
                Types.newParameterizedType(
                    List::class.java,
                    Country::class.java
                )
            )

        // The whole resource is read as text, and use closes the stream even if parsing throws.
        context.resources.openRawResource(R.raw.countries).use { inputStream ->
            adapter.fromJson(inputStream.bufferedReader().readText())?.let {
                // The comparator reads languageCode now, so the order reflects the language at
                // load time.
                countriesList = it.sortedWith(CountryNameComparator(this))
                // This return leaves loadCountriesAndSelect entirely, keeping the previous
                // selection when no country has the store's iso.
                val country = countriesList?.firstOrNull { c -> c.iso == countryIso } ?: return
                _onSelectedCountry.value = country
            }
        }
    }

    private fun selectCountryByCode(phoneNumber: String) {
        // Takes the first country in name order whose code is a prefix of the number.
        val country = countriesList
            ?.firstOrNull { phoneNumber.startsWith(it.countryCode) } ?: return
        _onSelectedCountry.value = country
    }

    /**
     * A non-null userProfile is shown instead of the fetched one, but the editable flags always
     * come from the fetched data.
     */
    fun initData(userProfile: UserProfile?) {
        viewModelScope.launch {
            val result = authDataSource.getUserProfile(
                forceRemote = false,
                branchId = storeDataSource.getCurrentBranchId()
            )
            if (result is RepoSuccessResponse) {
                val data = result.body.data as UserProfile
                val profile = userProfile
                    ?: data
                _onProfileData.value = profile
                // If no country is selected yet, phoneWithoutCountry is left untouched; the code
                // used is the one selected before selectCountryByCode below.
                _onSelectedCountry.value?.countryCode?.let {
                    profile.phoneWithoutCountry = profile.phone?.removePrefix(
                        it
                    )
                }

                profile.phone?.let { selectCountryByCode(it) }
                // Five values are set in a row, so an observer that is active gets each pair,
                // while one that becomes active later sees only the last.
                this@StandardContactDetailsViewModel._onEditableField.value = Pair(
                    ContactField.FULL_NAME,
                    data.getFullName().isNullOrBlank()
                )
                this@StandardContactDetailsViewModel._onEditableField.value = Pair(
                    ContactField.FIRST_NAME,
                    data.firstName.isNullOrBlank()
                )
                _onEditableField.value = Pair(
                    ContactField.LAST_NAME,
                    data.lastName.isNullOrBlank()
                )
                this@StandardContactDetailsViewModel._onEditableField.value = Pair(
                    ContactField.PHONE,
                    data.phone.isNullOrBlank()
                )
                this@StandardContactDetailsViewModel._onEditableField.value = Pair(
                    ContactField.EMAIL,
                    data.email.isNullOrBlank()
                )
            }
        }
    }

    fun validateFields() {

        // Each pair carries true when the field is blank, one emission per field.
        _onValidation.value = Pair(
            ContactField.FULL_NAME,
            fullName.isNullOrBlank()
        )

        _onValidation.value = Pair(
            ContactField.FIRST_NAME,
            firstName.isNullOrBlank()
        )

        _onValidation.value = Pair(
            ContactField.LAST_NAME,
            lastName.isNullOrBlank()
        )

        _onValidation.value = Pair(
            ContactField.PHONE,
            phone.isNullOrBlank()
        )

        // A blank email is flagged only when the store makes it mandatory.
        if (_onEmailMandatory.value == true && email.isNullOrBlank()) {
            _onValidation.value = Pair(ContactField.EMAIL, email.isNullOrBlank())
        } else {
            _onValidation.value = Pair(ContactField.EMAIL, false)
        }


        // Only the first failing check fires: a bad email hides a bad phone. A profile is emitted
        // only when both formats pass, the names and phone are present, and the email is present
        // where required.
        if (!email.isNullOrBlank() && !DateFormatter.isValidEmail(email)) {
            _onEmailNotValid.value = true
        } else if (phone.isNullOrBlank().not() && try {
                // Parsing with a null region accepts only numbers in international form with a
                // leading "+"; anything else throws and counts as invalid.
                !phoneUtil.isValidNumber(phoneUtil.parse(phone, null))
            } catch (e: NumberParseException) {
                true
            }
        ) {
            _onPhoneNotValid.value = true
        } else if (firstName.isNullOrBlank().not() && lastName.isNullOrBlank().not()
            && phone.isNullOrBlank().not() && !(_onEmailMandatory.value == true && email.isNullOrBlank())) {
            _onSetData.value = UserProfile(
                email = email,
                firstName = firstName,
                lastName = lastName,
                phone = phone
            )
        }
    }

    fun setPhone(phone: String?) {
        // get updated phone number
        val updatedNo = phone?.let { UiHelper.arabicToWesternDigits(it) }

        // prefix the selected country code where the number does not carry one
        updatedNo?.let {
            val phoneNumber: Phonenumber.PhoneNumber
            // Stored as an empty string, not null, so validateFields still sees it as blank.
            if (it.isBlank()) {
                this.phone = ""
            } else if (it.startsWith("00")) {
                // For example, "00971501234567" becomes "+971501234567".
                this.phone = "+" + it.substring(2)
            } else if (!it.startsWith(_onSelectedCountry.value?.countryCode.toString())) {
                // With no country selected, the code string is "null", so this branch is taken.
                try {
                    phoneNumber = phoneUtil.parse(it, null)
                    // A number that already parses as valid international form is kept. Otherwise
                    // the selected code is prefixed: if it is "+971", "501234567" throws on parse
                    // and becomes "+971501234567".
                    this.phone = if (phoneUtil.isValidNumber(phoneNumber) && phoneNumber.countryCode != 0) {
                        updatedNo.trim()
                    } else {
                        (_onSelectedCountry.value?.countryCode ?: "") + updatedNo.trim()
                    }
                } catch (e: NumberParseException) {
                    this.phone = (_onSelectedCountry.value?.countryCode ?: "") + updatedNo.trim()
                }
            } else {
                // Already carries the selected code, so it is stored as given, without trimming.
                this.phone = it
            }
        } ?: kotlin.run {
            // A null input clears the stored phone.
            this.phone = null
        }
    }

    /**
     * Affects only later setPhone calls; a phone that is already stored is not re-prefixed.
     */
    fun selectCountry(country: Country) {
        _onSelectedCountry.value = country
    }
}
