/*
 * Checks the add/edit address form and collects (view id, message) pairs in fieldsValidation. It
 * stops if any pair was added. Otherwise it builds an Address from the inputs, taking the country
 * and city codes held in appAddress. It then edits that address or saves it as new.
 */
package app.address2

import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.address.models.Address
import app.util.UiHelper
import app.util.DateFormatter
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal fun AddEditAddressViewModel.saveAddressValidation(
    fName: String?,
    lName: String?,
    address: String?,
    country: String?,
    city: String?,
    mobile: String?,
    email: String?,
    zipCode: String?,
    address2: String?,
    indext: Int?,
    isEdit: Boolean
) {

    // Starts a fresh list so errors from an earlier attempt do not remain; each later check adds
    // to this list and assigns it back.
    fieldsValidation.value = arrayListOf()
    if (fName == null || fName.isBlank())
        fieldsValidation.value = fieldsValidation.value?.apply { add(Pair(R.id.firstName, R.string.required_field_msg)) }
    if (lName == null || lName.isBlank())
        fieldsValidation.value = fieldsValidation.value?.apply { add(Pair(R.id.lastName, R.string.required_field_msg)) }
    if (address == null || address.isBlank())
        fieldsValidation.value = fieldsValidation.value?.apply { add(Pair(R.id.addressLine1, R.string.required_field_msg)) }
    // both the entered value and the stored address value are required
    if (country == null || country.isBlank() || appAddress.country.isNullOrBlank()) {
        fieldsValidation.value = fieldsValidation.value?.apply { add(Pair(R.id.countryET, R.string.required_field_msg)) }
    }
    if (city == null || city.isBlank() || appAddress.city.isNullOrBlank()) {
        fieldsValidation.value = fieldsValidation.value?.apply { add(Pair(R.id.cityET, R.string.required_field_msg)) }
    }
    if (mobile == null || mobile.isBlank())
        fieldsValidation.value = fieldsValidation.value?.apply { add(Pair(R.id.mobileErrorMsg, R.string.required_field_msg)) }
    // A blank email adds only the required message, and only a non-blank email gets the format
    // check, so the email field gets at most one error.
    if (email == null || email.isBlank())
        fieldsValidation.value = fieldsValidation.value?.apply { add(Pair(R.id.emailET, R.string.required_field_msg)) }
    else {
        if (!DateFormatter.isValidEmail(email))
            fieldsValidation.value = fieldsValidation.value?.apply { add(Pair(R.id.emailET, R.string.invalid_email)) }
    }
    // Only an empty string fails here; a zip code made only of spaces counts as filled.
    if (zipCode == null || zipCode.isEmpty())
        fieldsValidation.value = fieldsValidation.value?.apply { add(Pair(R.id.zipCodeET, R.string.required_field_msg)) }

    // Any single error stops the save, so the user sees every collected message together.
    if (fieldsValidation.value?.isEmpty()?.not() == true)
        return

    // Country and city codes come from appAddress, not from the typed text.
    val newAddress = Address(
        cityCode = appAddress.city,
        countryCode = appAddress.country,
        email = email,
        line1 = address,
        line2 = address2,
        firstName = fName,
        lastName = lName,
        postcode = zipCode,
        telephone = mobile?.let { UiHelper.arabicToWesternDigits(it) }?.let { normalizePhoneNumber(it) },
        index = indext
    )
    // The edit path is called directly, while a new address is saved in viewModelScope because
    // saveAddressContinuation suspends.
    if (isEdit) editAddress(newAddress)
    else viewModelScope.launch {
        saveAddressContinuation(newAddress)
    }

}
