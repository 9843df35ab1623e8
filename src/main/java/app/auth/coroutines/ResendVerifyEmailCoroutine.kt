/*
 * Sends the resend-verify-email request given at construction and reports the outcome through the
 * view model, with no loading state set beforehand.
 */
package app.auth.coroutines

import android.util.Log
import com.elnevik.storefrontapp.data.auth.models.ResendVerifyEmailRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

internal class ResendVerifyEmailCoroutine(
    private val viewModel: AuthViewModel,
    private val resendVerifyEmailRequest: ResendVerifyEmailRequest
) {
    suspend operator fun invoke() {
        when (val res = viewModel.authDataSource.resendVerifyEmail(resendVerifyEmailRequest)) {
            is RepoSuccessResponse -> {
                viewModel.showNothing()
            }
            is RepoErrorResponse -> {
                // Error results are logged at debug level before being shown; any other response
                // type falls through silently.
                Log.d("AuthViewModel", "resendVerifyEmail: failure --> ${res.error}")
                viewModel.showError(res.error, true)
            }
            else -> {}
        }
    }
}
