/*
 * Splits one typed full name into a first name and a last name, then hands them to the view
 * model's updateProfile. If the input has fewer than two words, it posts an error string instead.
 */
package app.userprofile

import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.makane.pizzasqrd.R

class UpdateProfileNameContinuation(
    val name: String,
    val viewModel: EditProfileViewModel
) {
    suspend fun invoke() {
        // Trims the ends and splits on runs of whitespace, so " Ana  Maria Lopez " gives
        // ["Ana","Maria","Lopez"]: first "Ana", last "Maria Lopez". A blank input gives [""], size
        // 1.
        val names = name.trim().split(Regex("\\s+"))
        if (names.size < 2) {
            viewModel.toastRid.value = R.string.full_name_error
            return
        }
        viewModel.updateProfile(
            UserProfile(
                null,
                names[0],
                names.drop(1).joinToString(" "),
                null
            )
        )
    }
}
