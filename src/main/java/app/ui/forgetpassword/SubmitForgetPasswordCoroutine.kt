/*
 * Shows progress, then sends the trimmed email through the view model's authDataSource. On success
 * it clears the screen state and sets submitForgetRequestStatus to true; on failure it passes the
 * error to showError.
 */
package app.ui.forgetpassword

import com.elnevik.storefrontapp.data.auth.models.ForgetPasswordRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

internal suspend fun ForgetPasswordViewModel.submitForgetPasswordRequest(email: String) {
    showProgress.value = true
    val forgetPasswordRequest = ForgetPasswordRequest(email.trim())

    when (val response = authDataSource.forgetPassword(forgetPasswordRequest)) {
        is RepoSuccessResponse -> {
            showNothing()
            submitForgetRequestStatus.value = true
        }
        is RepoErrorResponse -> showError(response.error, true)
        else -> {}
    }
}
