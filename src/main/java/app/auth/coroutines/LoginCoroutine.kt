/*
 * Logs in with an email and password by sending them to the verification-code endpoint under the
 * email login method. On success it stores the access token, refresh token and profile, each keyed
 * by the current branch id, and then sets loginSuccess. On error it passes the error to showError.
 */
package app.auth.coroutines

import com.elnevik.storefrontapp.data.auth.models.VerifyCodeRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

internal class LoginCoroutine(
    private val viewModel: AuthViewModel,
    private val email: String,
    private val password: String,
) {
    suspend operator fun invoke() {
        // The loading state is set before the suspending call and is left by either showNothing or
        // showError.
        viewModel.showLoading()
        val response = viewModel.authDataSource.verifyVerificationCode(
            VerifyCodeRequest(email, password, LoginMethod.LOGIN_BY_EMAIL.apiName)
        )
        when (response) {
            is RepoSuccessResponse -> {
                viewModel.showNothing()
                viewModel.authDataSource.saveUserToken(
                    response.body.data.access,
                    viewModel.storeDataSource.getCurrentBranchId()
                )
                viewModel.authDataSource.saveRefreshToken(
                    response.body.data.refresh,
                    viewModel.storeDataSource.getCurrentBranchId()
                )
                viewModel.authDataSource.saveUserProfile(
                    response.body.data.profile,
                    viewModel.storeDataSource.getCurrentBranchId()
                )
                // Login counts as complete unless a phone number is required and missing: with
                // validateMobileNumber true and profile.phone null, this sets false.
                viewModel.loginSuccess.value = !viewModel.validateMobileNumber || response.body.data.profile.phone != null
            }
            is RepoErrorResponse -> viewModel.showError(response.error, true)
            else -> {}
        }
    }
}
