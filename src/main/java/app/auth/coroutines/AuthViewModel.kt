/*
 * Runs the sign-in and sign-up flows for the auth screens: sending and checking phone codes, email
 * sign-up with local field checks, email code verification and password login. On creation it
 * loads the store settings (store mode, guest checkout, mobile verification flag) and parses the
 * bundled country list, then hands that list to a coroutine that picks a default country. Each
 * flow runs in viewModelScope, calls AuthDataSource, and reports through LiveData or
 * SingleLiveEvent fields plus showLoading, showNothing and showError. Login, phone code checks and
 * email resend are delegated to coroutine objects that receive this view model. Email verification
 * depends on state left by a successful signUp, and a phone resend depends on the number kept by
 * the previous send.
 */
package app.auth.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.DateFormatter
import app.util.MoshiExtensions
import app.util.SingleLiveEvent
import app.util.UiHelper
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.auth.models.LoginByPhoneNumberRequest
import com.elnevik.storefrontapp.data.auth.models.ResendVerifyEmailRequest
import com.elnevik.storefrontapp.data.auth.models.SignUpRequest
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeRequest
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeResponse
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.data.store.models.Store
import com.squareup.moshi.Types
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class AuthViewModel(
    private val appContextWrapper: AppContextWrapper,
    internal val authDataSource: AuthDataSource,
    internal val storeDataSource: StoreDataSource,
) : BaseViewModel(appContextWrapper) {
    companion object {
        private const val TAG = "AuthViewModel"
    }

    /**
     * Holds the running SMS countdown so that each new send can cancel the previous timer before
     * starting another.
     */
    private var timeJob: Job? = null
    val phoneNumber = MutableLiveData<String?>()
    /**
     * Keeps the last normalized number so a later call with null input, such as a resend, reuses
     * it.
     */
    private var phoneNumberString: String? = null
    /**
     * Stays false until loadStoreConfig succeeds and the store enables mobile verification;
     * emitVerifyMobileNumber publishes it.
     */
    internal var validateMobileNumber: Boolean = false
    /**
     * Set only after a successful signUp; verifyEmailVerificationCode quietly does nothing while
     * it is null.
     */
    val email = MutableLiveData<String>()

    val selectedCountry = MutableLiveData<Country>()
    val codeSent = SingleLiveEvent<Boolean>()
    val onPasswordFitRestrictions = SingleLiveEvent<Boolean>()
    val smsTimeoutTimer = MutableLiveData<Int>()
    val verificationSuccess = SingleLiveEvent<EnumStoreMode?>()
    val loginSuccess = SingleLiveEvent<Boolean>()

    val showGuestLogin = MutableLiveData<Boolean?>()
    /**
     * Defaults to FLAT when store info fails or has no mode, and is emitted on email verification
     * success.
     */
    internal var storeMode = EnumStoreMode.FLAT
    val verifyCodeState = SingleLiveEvent<EnumStoreMode?>()


    /**
     * loadStoreConfig is awaited first, so storeMode and the flags are set before the country list
     * is read. The default-country work runs in its own coroutine, so showNothing does not wait
     * for it. If parsing yields null, no default country is chosen.
     */
    init {
        viewModelScope.launch {
            showLoading()
            loadStoreConfig()

            val countriesString = context.resources.openRawResource(R.raw.countries)
                .bufferedReader().use { it.readText() }
            val countries: List<Country>? = MoshiExtensions.moshi
                .adapter<List<Country>>(
                    Types.newParameterizedType(List::class.java, Country::class.java)
                ).fromJson(countriesString)
            if (countries != null) {
                viewModelScope.launch {
                    defaultCountryCodeCoroutine(this@AuthViewModel, storeDataSource, countries)
                }
            }
            showNothing()
        }
    }

    val verifyMobileNumber = SingleLiveEvent<Boolean>()

    private suspend fun loadStoreConfig() {
        showLoading(false)
        val response = storeDataSource.getStoreInfo(false)
        // Only success and error responses are handled; any other RepoResponse type leaves the
        // settings at their defaults and the loading state as it is.
        if (response is RepoSuccessResponse<*>) {
            val store = ((response.body) as GenericResponse<*>).data as Store
            storeMode = store.storeMode ?: EnumStoreMode.FLAT
            // Becomes null if shopperExperience, enabledSections or guestCheckout is missing, so
            // observers must treat null as a distinct value.
            showGuestLogin.value = store.shopperExperience?.enabledSections?.guestCheckout
            validateMobileNumber = store.shopperExperience?.enabledSections?.verifyMobileNumber ?: false

        } else if (response is RepoErrorResponse<*>) {
            showError(response.error, true)
        }
    }

    private val _validationMessage = MutableLiveData<Pair<SignUpField, String>>()
    val validationMessage: LiveData<Pair<SignUpField, String>> = _validationMessage

    /**
     * Field-level errors go to onValidation as a map and the loading state is cleared; a
     * ValidationException with a null or empty map, and any other error, goes to showError
     * instead.
     */
    private fun handleSignUpError(error: Throwable) {
        if (error is ValidationException) {
            if (error.validation.isNullOrEmpty()) {
                showError(error, true)
            } else {
                _onValidation.value = error.validation
                showNothing()
            }
        } else {
            showError(error, true)
        }
    }

    private val _onValidation = SingleLiveEvent<HashMap<ValidationException.EnumFormValidation, String>>()
    val onValidation: LiveData<HashMap<ValidationException.EnumFormValidation, String>> = _onValidation

    private val _onUserRegisteredSuccessfully = SingleLiveEvent<Boolean>()
    val onUserRegisteredSuccessfully: LiveData<Boolean> = _onUserRegisteredSuccessfully

    /**
     * Passes a mutable IntRef starting at 60 to StartTimerCoroutine, and cancels any earlier job
     * first so that only one countdown is tied to timeJob.
     */
    private fun startSmsTimer() {
        val timer = Ref.IntRef().apply {
            element = 60
        }
        timeJob?.cancel()

        timeJob = viewModelScope.launch {
            StartTimerCoroutine(timer, this@AuthViewModel)()
        }
    }

    fun emitVerifyMobileNumber() {
        verifyMobileNumber.value = validateMobileNumber
    }

    fun sendVerificationCodeToPhoneNumber(isGuestLogin: Boolean, phoneNumberStringInput: String?) {
        var processedPhoneNumber =
            phoneNumberStringInput?.let { UiHelper.arabicToWesternDigits(it) } ?: phoneNumberString
        // For example, "00966501234567" becomes "+966501234567". With country code "+966", the
        // input "501234567" becomes "+966501234567". If no country is selected, orEmpty gives ""
        // and every number passes startsWith unchanged. A null number matches neither branch and
        // stays null. Only the prefixed branch trims whitespace.
        processedPhoneNumber = when {
            processedPhoneNumber?.startsWith("00") == true -> "+${processedPhoneNumber.substring(2)}"
            processedPhoneNumber?.startsWith(selectedCountry.value?.countryCode.orEmpty()) == false -> "${selectedCountry.value?.countryCode.orEmpty()}${processedPhoneNumber.trim()}"
            else -> processedPhoneNumber
        }
        phoneNumberString = processedPhoneNumber
        phoneNumber.value = processedPhoneNumber

        viewModelScope.launch {
            showLoading()
            // The countdown starts before the request and keeps running whatever the outcome.
            startSmsTimer()
            var response: RepoResponse<Any>
            // A guest login goes to verifyGuestPhone and a regular login to loginByPhoneNumber,
            // with the same request shape.
            if (!isGuestLogin) {
                response = authDataSource.loginByPhoneNumber(LoginByPhoneNumberRequest(processedPhoneNumber.toString()))
            } else {
                response = authDataSource.verifyGuestPhone(
                    LoginByPhoneNumberRequest(
                        processedPhoneNumber.toString()
                    )
                )
            }
            // codeSent fires only on success; on error the loading state is replaced by the error.
            if (response is RepoSuccessResponse<*>) {
                showNothing()
                codeSent.value = true
            } else if (response is RepoErrorResponse<*>) {
                showError(response.error, true)
            }
        }
    }

    fun selectCountry(country: Country) {
        selectedCountry.value = country
    }

    /**
     * The checks run in a fixed order and stop at the first failure, posting one field and message
     * pair. Non-null inputs are required, since the !! calls throw on null. A password such as
     * "abcde" (5 chars) fails the 6-char minimum, and onPasswordFitRestrictions fires before any
     * request is sent.
     */
    fun signUp(firstName: String?, lastName: String?, password: String?, email: String?) {
        if (firstName!!.isEmpty()) {
            _validationMessage.value =
                Pair(
                    first = SignUpField.FIRST_NAME,
                    second = appContextWrapper.getContext().getString(R.string.this_field_is_required)
                )
            return
        }
        if (lastName!!.isEmpty()) {
            _validationMessage.value =
                Pair(
                    first = SignUpField.LAST_NAME,
                    second = appContextWrapper.getContext().getString(R.string.this_field_is_required)
                )
            return
        }
        if (email!!.isEmpty()) {
            _validationMessage.value =
                Pair(
                    first = SignUpField.EMAIL,
                    second = appContextWrapper.getContext().getString(R.string.this_field_is_required)
                )
            return
        }
        if (!DateFormatter.isValidEmail(email)) {
            _validationMessage.value =
                Pair(
                    first = SignUpField.EMAIL,
                    second = appContextWrapper.getContext().getString(R.string.invalid_email)
                )
            return
        }
        if (password!!.isEmpty()) {
            _validationMessage.value =
                Pair(
                    first = SignUpField.PASSWORD,
                    second = appContextWrapper.getContext().getString(R.string.this_field_is_required)
                )
            return
        }
        if (password.length < 6) {
            _validationMessage.value =
                Pair(
                    first = SignUpField.PASSWORD,
                    second = appContextWrapper.getContext().getString(R.string.password_validation_hint)
                )
            return
        } else {
            onPasswordFitRestrictions.value = true
        }
        val signUpRequest = SignUpRequest(firstName, lastName, password, email)
        viewModelScope.launch {
            showLoading()
            val response = authDataSource.signUp(signUpRequest = signUpRequest)
            if (response is RepoSuccessResponse<*>) {
                showNothing()
                // The address is stored here only on success, so that verifyEmailVerificationCode
                // can send it with the code.
                this@AuthViewModel.email.value = email
                _onUserRegisteredSuccessfully.value = true
            } else if (response is RepoErrorResponse<*>) {
                // Sign-up errors go through handleSignUpError, so server field errors can appear
                // beside the matching inputs.
                handleSignUpError(response.error)
            }
        }
    }

    fun verifyEmailVerificationCode(verificationCode: String) {
        // Codes under 4 characters are rejected with a toast and no request is made.
        if (verificationCode.length < 4) {
            toastRid.value = R.string.pin_code_required
            return
        }
        viewModelScope.launch {
            // Returns before showLoading, so without a registered email nothing visible happens.
            val email = this@AuthViewModel.email.value ?: return@launch
            showLoading()
            val response =
                authDataSource.verifyVerificationCode(VerifyCodeRequest(email, verificationCode,LoginMethod.REGISTER_BY_EMAIL.apiName))
            if (response is RepoSuccessResponse<*>) {
                showNothing()
                // The access token, refresh token and profile are all saved under the current
                // branch id before verificationSuccess is emitted.
                var authToken =
                    ((response.body) as GenericResponse<*>).data as VerifyCodeResponse
                authDataSource.saveUserToken(
                    token = authToken.access,
                    branchId = storeDataSource.getCurrentBranchId()
                )
                authDataSource.saveRefreshToken(
                    token = authToken.refresh,
                    branchId = storeDataSource.getCurrentBranchId()
                )
                authDataSource.saveUserProfile(
                    userProfile = authToken.profile,
                    branchId = storeDataSource.getCurrentBranchId()
                )
                verificationSuccess.value = storeMode
            } else if (response is RepoErrorResponse<*>) {
                showError(response.error, true)
                // null tells observers that verification failed, as opposed to a store mode on
                // success.
                verificationSuccess.value = null
            }
        }
    }

    fun login(email: String, password: String) {
        // Email and password are passed unchecked; any handling happens in LoginCoroutine.
        viewModelScope.launch { LoginCoroutine(this@AuthViewModel, email, password)() }
    }

    fun verifyVerificationCode(asGuest: Boolean, verificationCode: String) {
        // asGuest is forwarded so that VerifyPhoneCodeCoroutine can tell the guest flow from the
        // regular one.
        viewModelScope.launch { VerifyPhoneCodeCoroutine(this@AuthViewModel, asGuest, verificationCode)() }
    }

    fun resendVerifyEmail(email: String) {
        viewModelScope.launch {
            // Loading is shown here before the delegated coroutine runs; this method does not
            // clear it itself.
            showLoading()
            ResendVerifyEmailCoroutine(this@AuthViewModel, ResendVerifyEmailRequest(email))()
        }
    }
}
