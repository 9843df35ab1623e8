/*
 * Drives a checkout screen. At creation it loads the user profile and the delivery methods in two
 * separate coroutines, then publishes LiveData for contact details, a delivery-method summary,
 * address visibility and navigation events. Profile and address data pass through
 * updateAddressDetails and setUserProfile into the base class. Delivery choices pass through
 * setDeliveryAddress and onDeliveryMethodChanged, which build a one-line status text. The guest or
 * signed-in result of the profile load decides whether the address section shows and whether
 * onDeliveryMethodChanged writes any status at all.
 */
package app.checkout.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.checkout.BaseCheckoutViewModel
import app.util.SingleLiveEvent
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.address.AddressDataSource
import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodResponse
import com.elnevik.storefrontapp.data.checkout.models.StoreDelivery
import com.elnevik.storefrontapp.data.checkout.models.StorePickup
import com.elnevik.storefrontapp.data.checkout.models.StoreVisit
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.data.store.StoreDataSource
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class StandardCheckoutViewModel constructor(
    appContextWrapper: AppContextWrapper,
    storeDataSource: StoreDataSource,
    checkoutDataSource: CheckoutDataSource,
    basketDataSource: BasketDataSource,
    private val authDataSource: AuthDataSource,
    internal val addressDataSource: AddressDataSource
) : BaseCheckoutViewModel(
    appContextWrapper,
    storeDataSource,
    checkoutDataSource,
    basketDataSource
) {
    companion object { const val INITIAL_STATE = 0 }
    /**
     * Set only by a successful delivery-methods load in init; while it is null, setDeliveryAddress
     * does nothing.
     */
    private var deliveryMethodsResp: DeliveryMethodResponse? = null
    private val _onDeliveryMethodsUnavailable = SingleLiveEvent<Boolean>()
    val onDeliveryMethodsUnavailable: LiveData<Boolean> = _onDeliveryMethodsUnavailable

    private val _onGoToContactDetails = SingleLiveEvent<UserProfile>()
    val onGoToContactDetails: LiveData<UserProfile> = _onGoToContactDetails

    /**
     * The first value is null when the text is a hint and true when it holds real contact details;
     * the second value is the display text.
     */
    private val _onContactDetailStatus = MutableLiveData<Pair<Boolean?, String>>()
    val onContactDetailStatus: LiveData<Pair<Boolean?, String>> = _onContactDetailStatus

    private val _onGoToDeliveryMethod = SingleLiveEvent<DeliveryMethodInterface>()
    val onGoToDeliveryMethod: LiveData<DeliveryMethodInterface> = _onGoToDeliveryMethod

    private val _onDeliveryMethodStatus = MutableLiveData<Pair<Boolean?, String>>()
    val onDeliveryMethodStatus: LiveData<Pair<Boolean?, String>> = _onDeliveryMethodStatus
    /**
     * True for a signed-in non-guest and false for a guest; it stays unset if the profile load
     * fails.
     */
    private val _showAddress = MutableLiveData<Boolean>()
    val showAddress: LiveData<Boolean> = _showAddress
    /**
     * Emitted by updateAddressDetails, which also passes a null address through.
     */
    internal val _addressDetails = SingleLiveEvent<Address>()
    val addressDetails: LiveData<Address> = _addressDetails
    private val _isLoggedInUser = MutableLiveData<Boolean>()
    val isLoggedInUser: LiveData<Boolean> = _isLoggedInUser
    /** Opens the order's custom fields. */
    val onGoToOrderCustomFields = SingleLiveEvent<Boolean>()

    init {
        viewModelScope.launch {
            authDataSource.getUserProfile(false, storeDataSource.getCurrentBranchId()).let {
                if (it is RepoSuccessResponse) {
                    val userProfile = it.body.data
                    setUserProfile(userProfile)
                    // Guests keep the address section hidden and get no default-address lookup.
                    if (userProfile.isGuest()) {
                        _showAddress.value = false
                    } else {
                        _showAddress.value = true
                        // Signed-in users get their saved address filled in
                        viewModelScope.launch {
                            // The returned countries are not used here; the call's loading and
                            // error display still apply.
                            loadSupportedCountries()
                            addressDataSource.getDefaultAddress().let { response ->
                                if (response is RepoSuccessResponse) {
                                    updateAddressDetails(response.body.data)
                                }
                            }
                        }
                    }
                    setShowDeliveryAddress(_showAddress.value ?: false)
                    // isLoggedInUser mirrors address visibility, so a guest counts as not logged
                    // in, and so does a failed profile load.
                    _isLoggedInUser.value = _showAddress.value ?: false
                } else _isLoggedInUser.value = false
            }
        }

        viewModelScope.launch {
            checkoutDataSource.getDeliveryMethods().let {
                if (it is RepoSuccessResponse) {
                    // A null isMethodEnabled counts as enabled. For example, with two methods, one
                    // disabled and one enabled that takes only manual payment, one method survives
                    // and the event is false. A null response or list gives true, and a failed
                    // request fires nothing.
                    deliveryMethodsResp = it.body.data
                    // A method counts only if it is enabled and accepts at least one payment option
                    _onDeliveryMethodsUnavailable.value = deliveryMethodsResp?.asList()?.filter { it.isMethodEnabled ?: true && (it.deliveryRules.paymentOptions.manual || it.deliveryRules.paymentOptions.online) }?.toList()?.isEmpty()
                        ?: true
                }
            }
        }
    }

    /**
     * Shows loading, then hides it and returns the body on success. On a RepoErrorResponse it
     * shows the error, and on any other response it hides loading; both of those cases return
     * null.
     */
    internal suspend fun loadSupportedCountries(): Any? {
        showLoading(false)
        checkoutDataSource.getSupportedCountries().let {
            if (it is RepoSuccessResponse) {
                showNothing()
                return it.body.data
            } else if (it is RepoErrorResponse) showError(it.error, true) else showNothing()
        }
        return null
    }

    /**
     * Emits the current profile, which may be null if none has been accepted yet.
     */
    fun goToContactDetails() {
        _onGoToContactDetails.value = userProfile
    }

    fun goToDeliveryMethod() {
        _onGoToDeliveryMethod.value = selectedDeliveryMethod
    }

    /**
     * Forces the store-delivery method as the selection and stores the address as its payload,
     * then rebuilds the status text. Does nothing until delivery methods have loaded.
     */
    fun setDeliveryAddress(address: AppAddress?) {
        deliveryMethodsResp?.let {
            setDeliveryMethod(it.storeDelivery)
            selectedDeliveryMethod?.let {
                it.payload = address
            }
            onDeliveryMethodChanged(selectedDeliveryMethod)
        }
    }

    fun updateAddressDetails(address: Address?) {
        _addressDetails.value = address
        // setUserProfile accepts this profile only if first name, last name and phone are all
        // non-blank, so an incomplete address leaves the contact status unchanged.
        val profile = UserProfile(
            address?.email, address?.firstName, address?.lastName,
            address?.telephone
        )
        setUserProfile(profile)

        val appAddress = AppAddress(
            address?.cityCode, address?.countryCode,
            profile.getFullName(), address?.email,
            null, null, address?.line1, address?.line2,
            address?.postcode, address?.telephone, null, null
        )
        // The address goes to the base class with an empty regions list.
        setAddressAndRegions(Pair(appAddress, arrayListOf()))
    }

    /**
     * A null argument falls back to the current selection for the base call and the status text.
     * The type checks below test the argument itself, so a null argument skips both payload
     * updates.
     */
    override fun onDeliveryMethodChanged(deliveryMethod: DeliveryMethodInterface?) {
        val selectedMethod = deliveryMethod ?: selectedDeliveryMethod
        super.onDeliveryMethodChanged(selectedMethod)
        // Runs only when isLoggedInUser is explicitly false; when it is true or still unset, the
        // status LiveData is not touched.
        if (isLoggedInUser.value == false) {
            if (deliveryMethod is StoreDelivery) {
                setAddressAndRegions(Pair(deliveryMethod.payload as AppAddress, arrayListOf()))
            } else if (deliveryMethod is StorePickup || deliveryMethod is StoreVisit) {
                // The pickup or visit payload is read as epoch milliseconds.
                val selectedTime = deliveryMethod?.payload as Long
                setSelectedDeliveryTime(Date(selectedTime))
            }
            when {
                selectedMethod == null -> {
                    val addressItemHint = context.getString(R.string.delivery_method_hint)
                    _onDeliveryMethodStatus.value = Pair(null, addressItemHint)
                }
                else -> {
                    val sb = StringBuilder()
                    sb.append(selectedMethod.displayName)
                    when {
                        // Address parts are added only while the address section is hidden, in the
                        // order line1, line2, country, city, postcode, skipping blanks. For
                        // example, a display name "Delivery" with line1 "1 High St", a blank
                        // line2, a country, a city and a postcode gives "Delivery, 1 High St,
                        // <country>, <city>, <postcode>".
                        selectedMethod is StoreDelivery -> if (_showAddress.value == false) {
                            sb.append(", ")
                            if (selectedMethod.payload is AppAddress) {
                                val address = selectedMethod.payload as AppAddress
                                address.line1?.let {
                                    if(!it.isBlank()) {
                                        sb.append(address.line1).append(", ")
                                    }
                                }
                                address.line2?.let {
                                    if(!it.isBlank()) {
                                        sb.append(address.line2).append(", ")
                                    }
                                }
                                address.countryFullName?.let {
                                    if(!it.isBlank()) {
                                        sb.append(address.countryFullName).append(", ")
                                    }
                                }
                                address.cityFullName?.let {
                                    if(!it.isBlank()) {
                                        sb.append(address.cityFullName).append(", ")
                                    }
                                }
                                address.postcode?.let {
                                    if(!it.isBlank()) {
                                        sb.append(address.postcode)
                                    }
                                }
                            }
                        }
                        selectedMethod is StorePickup || selectedMethod is StoreVisit -> {
                            sb.append(", ")
                            // The weekday uses the device locale, while the date and time use a
                            // fixed English pattern: a short weekday, then dd/MM/yyyy with 12-hour
                            // time and an AM/PM marker, in the default time zone.
                            val cal = Calendar.getInstance()
                            val format: DateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm aaa", Locale.ENGLISH)
                            cal.apply { timeInMillis = selectedMethod.payload as Long }
                            sb.append(cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())).append(", ")
                            sb.append(format.format(cal.time))
                        }
                    }
                    // The true flag marks this as a real selection rather than the hint text set
                    // above.
                    _onDeliveryMethodStatus.value = Pair(true, sb.toString())
                }
            }
        }
    }

    override fun setUserProfile(profile: UserProfile?) {
        // A null argument falls back to the stored profile. The profile is accepted only when
        // first name, last name and phone are all non-blank; otherwise the base class and the
        // status text are left alone.
        val value = profile ?: userProfile
        if(!value?.firstName.isNullOrBlank() && !value?.lastName.isNullOrBlank() && !value?.phone.isNullOrBlank()) {
            super.setUserProfile(value)
            val sb = StringBuilder()
            when {
                value == null -> {
                    val addressItemHint = context.getString(R.string.contact_details_text_hint)
                    _onContactDetailStatus.value = Pair(null, addressItemHint)
                }
                else -> {
                    // Parts are joined by newlines and blanks are skipped, so a profile with a
                    // blank email shows the name and phone on two lines.
                    value.getFullName()?.let {
                        if(!it.isBlank()) sb.append(value.getFullName()).append("\n")
                    }
                    value.email?.let {
                        if(!it.isBlank()) sb.append(value.email).append("\n")
                    }
                    value.phone?.let {
                        if(!it.isBlank()) sb.append(value.phone)
                    }
                    _onContactDetailStatus.value = Pair(true, sb.toString())
                }
            }
        }
    }

    override fun handleError(throws: Throwable) {
        // A validation error carrying CART_ISSUE clears the loading state and goes to the base
        // handler; every other error is shown directly.
        if (throws is ValidationException && throws.validation.containsKey(ValidationException.EnumFormValidation.CART_ISSUE)) {
            showNothing()
            super.handleError(throws)
        } else {
            showError(throws, true)
        }
    }
}
