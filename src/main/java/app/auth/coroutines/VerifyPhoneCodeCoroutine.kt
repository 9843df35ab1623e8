/*
 * Checks an entered code against the phone number held in the view model, either as a guest OTP or
 * as a phone login. A guest success saves only a profile and no tokens, while a login success
 * saves the access token, refresh token and profile. Both paths write storeMode to verifyCodeState
 * on success and null on failure. An UnauthorizedException becomes an invalid-code toast instead
 * of going through showError.
 */
package app.auth.coroutines

import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeRequest
import com.elnevik.storefrontapp.data.auth.models.VerifyGuestOtpRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.UnauthorizedException
import com.makane.pizzasqrd.R

internal class VerifyPhoneCodeCoroutine(
    private val viewModel: AuthViewModel,
    private val asGuest: Boolean,
    private val verificationCode: String,
) {
    suspend operator fun invoke() {
        // Returns before showLoading, so a missing phone number leaves the loading state and
        // verifyCodeState untouched.
        val phoneNumber = viewModel.phoneNumber.value ?: return
        viewModel.showLoading()
        if (asGuest) {
            // The guest request carries only the code, so the server must tie it to a phone number
            // from an earlier step.
            when (val response = viewModel.authDataSource.verifyGuestOtp(VerifyGuestOtpRequest(verificationCode))) {
                is RepoSuccessResponse -> {
                    viewModel.showNothing()
                    // The guest profile has its first three fields null and only the phone number
                    // set, saved under the current branch id.
                    viewModel.authDataSource.saveUserProfile(
                        UserProfile(null, null, null, phoneNumber),
                        viewModel.storeDataSource.getCurrentBranchId()
                    )
                    // Success is signalled by copying the view model's storeMode into
                    // verifyCodeState.
                    viewModel.verifyCodeState.value = viewModel.storeMode
                }
                is RepoErrorResponse -> {
                    // A rejected code is treated as a user mistake: the loading state is cleared
                    // and a toast is shown instead of the error screen.
                    if (response.error is UnauthorizedException) {
                        viewModel.showNothing()
                        viewModel.toastRid.value = R.string.invalid_verify_verification_code
                    } else {
                        viewModel.showError(response.error, true)
                    }
                    // Every error result resets verifyCodeState to null, whether it was an
                    // unauthorized code or another failure.
                    viewModel.verifyCodeState.value = null
                }
                else -> {}
            }
        } else {
            // Uses the same endpoint as the email login, with the phone number as the identifier,
            // the code as the secret and the PHONE login method.
            when (val response = viewModel.authDataSource.verifyVerificationCode(
                VerifyCodeRequest(phoneNumber, verificationCode, LoginMethod.PHONE.apiName)
            )) {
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
                    // Set only after all three saves, so observers of verifyCodeState see the
                    // tokens and profile already stored.
                    viewModel.verifyCodeState.value = viewModel.storeMode
                }
                is RepoErrorResponse -> {
                    if (response.error is UnauthorizedException) {
                        viewModel.showNothing()
                        viewModel.toastRid.value = R.string.invalid_verify_verification_code
                    } else {
                        viewModel.showError(response.error, true)
                    }
                    viewModel.verifyCodeState.value = null
                }
                else -> {}
            }
        }
    }
}
