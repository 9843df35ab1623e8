/*
 * Checks the edit-profile form before saving. Each empty name adds a (view id, message id) pair to
 * fieldsValidation, and the profile update is skipped if any pair was added. Otherwise the phone
 * number is normalised and passed to updateProfile together with the names.
 */
package app.userprofile

import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import app.util.UiHelper

class UpdateProfileValidationContinuation(
    val viewModel: EditProfileViewModel,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?
) {
    suspend fun invoke() {
        // Clears errors from the previous attempt. Writing an empty list also lets observers clear
        // the error markers on the fields.
        viewModel.fieldsValidation.value = ArrayList()
        
        if (firstName.isNullOrEmpty())
            viewModel.fieldsValidation.value =
                viewModel.fieldsValidation.value?.apply { add(Pair(R.id.firstName, R.string.first_name_required)) }

        if (lastName.isNullOrEmpty())
            viewModel.fieldsValidation.value =
                viewModel.fieldsValidation.value?.apply { add(Pair(R.id.lastName, R.string.last_name_required)) }

        //check validations first
        if (!viewModel.fieldsValidation.value.isNullOrEmpty()) {
            // Stops when any field failed, so a profile with missing names never reaches
            // updateProfile.
            return
        }

        // A null phone number stays null. Otherwise Arabic-Indic digits are converted to Western
        // digits before normalizePhone runs.
        viewModel.updateProfile(
            UserProfile(
                null,
                firstName,
                lastName,
                phoneNumber?.let { UiHelper.arabicToWesternDigits(it) }?.let { viewModel.normalizePhone(it) }
            )
        )
    }
}
