/*
 * Validates the three password fields into the caller's error list and publishes that list. Only
 * when the list is still empty does it call the backend, and the loading, error and saveStatus
 * outputs of the view model report the result.
 */
package app.userprofile

import com.elnevik.storefrontapp.data.auth.models.ChangePasswordRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.makane.pizzasqrd.R
import kotlinx.coroutines.CoroutineScope

/*
 * Save of the change-password screen: each empty or invalid field adds its (field view id, message
 * string id) pair to the list; with no errors the password changes through the backend.
 */
class ChangePasswordCoroutine(
    val confirmPassword: String?,
    val errorFieldsList: ArrayList<Pair<Int, Int>>,
    val newPassword: String?,
    val currentPassword: String?,
    val viewModel: ChangePasswordViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (currentPassword.isNullOrEmpty())
            errorFieldsList.add(Pair(R.id.currentPassword, R.string.this_field_is_required))
        if (newPassword.isNullOrEmpty())
            errorFieldsList.add(Pair(R.id.newPassword, R.string.this_field_is_required))
        else if (newPassword.length < 6)
            errorFieldsList.add(Pair(R.id.newPassword, R.string.password_validation_hint))
        // The nullable comparison lets two nulls match, but a null new password has already added
        // its required error above.
        if (confirmPassword != newPassword)
            errorFieldsList.add(Pair(R.id.confirmPassword, R.string.passwords_not_match))
        // The list is posted before the early return, so an empty list is published too when every
        // field passes.
        viewModel.fieldsValidation.value = errorFieldsList
        // The null checks add no new case, because a null field has already added an error. They
        // let the compiler treat both passwords as non-null in the request below.
        if (errorFieldsList.isNotEmpty() || currentPassword == null || newPassword == null)
            return

        viewModel.showLoading()
        when (val response = viewModel.authDataSource.changePassword(ChangePasswordRequest(currentPassword, newPassword))) {
            is RepoSuccessResponse -> {
                viewModel.showNothing()
                // saveStatus is a SingleLiveEvent, so a success is signalled once and is not the
                // lasting state.
                viewModel.saveStatus.value = true
            }
            is RepoErrorResponse -> viewModel.showError(response.error, true)
            else -> viewModel.showNothing()
        }
    }
}
