/*
 * View model of the personal-info screens (flat and standard): it loads the signed-in user's
 * profile, validates and saves the edits through the auth data source (the bodies are the
 * UpdateProfile*Continuation classes), and keeps the country whose dialling code the phone uses.
 */
package app.userprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import kotlinx.coroutines.launch

class EditProfileViewModel(
    appContextWrapper: AppContextWrapper,
    val authDataSource: AuthDataSource,
    val storeDataSource: StoreDataSource
) : BaseViewModel(appContextWrapper) {
    val userProfile = MutableLiveData<UserProfile>()
    val updateProfileStatus = SingleLiveEvent<Boolean>()
    val fieldsValidation = MutableLiveData<ArrayList<Pair<Int, Int>>>()
    val selectedCountry = MutableLiveData<Country>()
    /**
     * Loaded once, when the view model is built. loadUserProfile matches the profile's phone
     * against this list.
     */
    private val countries: List<Country> = storeDataSource.getAllCountries(context)

    fun setSelectedCountry(country: Country) {
        selectedCountry.value = country
    }

    /**
     * Returns the launched Job. Any response that is neither a success nor an error only clears
     * the loading state.
     */
    fun loadUserProfile() =
        viewModelScope.launch {
            showLoading()
            val response = authDataSource.getUserProfile(true, storeDataSource.getCurrentBranchId())
            // On success the profile is posted first, then the country whose code starts the
            // phone. The first match in list order wins when one code is a prefix of another, and
            // a phone that matches no code leaves selectedCountry unchanged.
            if (response is RepoSuccessResponse) {
                showNothing()
                val profile = response.body.data
                userProfile.value = profile
                // the phone's dialling code decides the country shown beside it
                profile.phone?.let { phone ->
                    countries.firstOrNull { phone.startsWith(it.countryCode) }?.let { selectedCountry.value = it }
                }
            } else if (response is RepoErrorResponse) {
                showError(response.error, false)
            } else {
                showNothing()
            }
        }

    /**
     * Blank input gives an empty string. For example, with a selected code of "+44", "0044123"
     * becomes "+44123", "+44123" is kept as given, and "123 " becomes "+44123". With no country
     * selected, every number starts with the empty code, so it is returned as given and not
     * trimmed.
     */
    fun normalizePhone(phoneNumber: String): String {
        return if (phoneNumber.isBlank()) ""
        else {
            if (phoneNumber.startsWith("00")) "+${phoneNumber.substring(2)}"
            else if (phoneNumber.startsWith("${selectedCountry.value?.countryCode ?: ""}")) phoneNumber
            else "${selectedCountry.value?.countryCode ?: ""}${phoneNumber.trim()}"
        }
    }

    /**
     * Launches the validation continuation in viewModelScope, so callers need no coroutine. The
     * overloads below are suspend functions and must be called from one.
     */
    fun updateProfile(firstName: String?, lastName: String?, phoneNumber: String?) {
        viewModelScope.launch {
            UpdateProfileValidationContinuation(this@EditProfileViewModel, firstName, lastName, phoneNumber).invoke()
        }
    }

    /**
     * Delegates the save of a whole profile to UpdateProfileSaveContinuation, which runs on this
     * view model.
     */
    suspend fun updateProfile(userProfile: UserProfile) {
        UpdateProfileSaveContinuation(this, userProfile).invoke()
    }

    /**
     * Delegates a name-only update to UpdateProfileNameContinuation. Note that its argument order
     * is name first, then this view model.
     */
    suspend fun updateProfileName(name: String) {
        UpdateProfileNameContinuation(name, this).invoke()
    }
}
