/*
 * Implements AuthDataSource by forwarding each call to one of two other AuthDataSource instances:
 * stored values (tokens, phone number, profile, clearing) go to the local source, and network
 * flows (sign-up, login, verification, token refresh, password, guest OTP, logout) go to the
 * remote one. Every method except logout switches to Dispatchers.IO before delegating. The
 * nullable branchId is passed through unchanged to the local calls. updateUserProfile is the only
 * method that uses both sources in one call, writing locally after a remote success.
 * getUserProfile hands its work to UserProfileLoader together with this repository.
 */
package com.elnevik.storefrontapp.data.auth

import com.elnevik.storefrontapp.data.auth.models.ChangePasswordRequest
import com.elnevik.storefrontapp.data.auth.models.ForgetPasswordRequest
import com.elnevik.storefrontapp.data.auth.models.LoginByPhoneNumberRequest
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenRequest
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenResponse
import com.elnevik.storefrontapp.data.auth.models.ResendVerifyEmailRequest
import com.elnevik.storefrontapp.data.auth.models.SignUpRequest
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeRequest
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeResponse
import com.elnevik.storefrontapp.data.auth.models.VerifyGuestOtpRequest
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Repository class to access authentication access data.
 * The repository access the local refresh and access token of the current user
 * as well as fetching new values from remote and updating the local data.
 */
class AuthRepository(
    internal val authLocalDataSource: AuthDataSource,
    internal val authRemoteDataSource: AuthDataSource
) : AuthDataSource {

    /**
     * Reads only from the local source, never from remote, so a null result means nothing is
     * stored for this branchId. A fresh token has to be fetched with refreshUserToken and written
     * with saveUserToken.
     */
    override suspend fun getUserToken(branchId: Int?): String? = withContext(Dispatchers.IO) {
        return@withContext authLocalDataSource.getUserToken(branchId)
    }

    override suspend fun getRefreshToken(branchId: Int?): String? = withContext(Dispatchers.IO) {
        return@withContext authLocalDataSource.getRefreshToken(branchId)
    }

    /**
     * Only sends the request through the remote source. Nothing from the response is saved here,
     * so tokens or the phone number reach local storage only through the separate save methods.
     */
    override suspend fun loginByPhoneNumber(
        request: LoginByPhoneNumberRequest
    ): RepoResponse<Any> = withContext(Dispatchers.IO) {
        return@withContext authRemoteDataSource.loginByPhoneNumber(request)
    }

    override suspend fun savePhoneNumber(
        number: String,
        branchId: Int?
    ) = withContext(Dispatchers.IO) {
        authLocalDataSource.savePhoneNumber(number, branchId)
    }

    override suspend fun getPhoneNumber(branchId: Int?): String? = withContext(Dispatchers.IO) {
        return@withContext authLocalDataSource.getPhoneNumber(branchId)
    }

    override suspend fun saveUserToken(
        token: String,
        branchId: Int?
    ) = withContext(Dispatchers.IO) {
        authLocalDataSource.saveUserToken(token, branchId)
    }

    override suspend fun saveRefreshToken(
        token: String,
        branchId: Int?
    ) = withContext(Dispatchers.IO) {
        authLocalDataSource.saveRefreshToken(token, branchId)
    }

    /**
     * Clears only the local source for this branchId. No remote call is made, unlike logout.
     */
    override suspend fun clearAuthData(branchId: Int?) = withContext(Dispatchers.IO) {
        authLocalDataSource.clearAuthData(branchId)
    }

    override suspend fun signUp(
        signUpRequest: SignUpRequest
    ): RepoResponse<GenericResponse<SignUpRequest>> =
        withContext(Dispatchers.IO) {
            authRemoteDataSource.signUp(signUpRequest)
        }

    override suspend fun resendVerifyEmail(
        resendVerifyEmailRequest: ResendVerifyEmailRequest
    ): RepoResponse<Any> =
        withContext(Dispatchers.IO) {
            authRemoteDataSource.resendVerifyEmail(resendVerifyEmailRequest)
        }

    override suspend fun verifyVerificationCode(
        verifyCodeRequest: VerifyCodeRequest
    ): RepoResponse<GenericResponse<VerifyCodeResponse>> =
        withContext(Dispatchers.IO) {
            authRemoteDataSource.verifyVerificationCode(verifyCodeRequest)
        }

    /**
     * Returns the remote response without writing anything locally. This method does not store the
     * returned tokens itself, so until saveUserToken and saveRefreshToken are called, getUserToken
     * keeps returning the old value.
     */
    override suspend fun refreshUserToken(
        refreshTokenRequest: RefreshTokenRequest
    ): RepoResponse<GenericResponse<RefreshTokenResponse>> =
        withContext(Dispatchers.IO) {
            authRemoteDataSource.refreshUserToken(refreshTokenRequest)
        }

    /**
     * UserProfileLoader is passed as the coroutine block that withContext runs on IO. It receives
     * forceRemote and this repository, so it can call the repository's other methods, together
     * with branchId.
     */
    override suspend fun getUserProfile(
        forceRemote: Boolean,
        branchId: Int?
    ): RepoResponse<GenericResponse<UserProfile>> =
        withContext(Dispatchers.IO, UserProfileLoader(forceRemote, this, branchId))

    override suspend fun saveUserProfile(
        userProfile: UserProfile,
        branchId: Int?
    ) = withContext(Dispatchers.IO) {
        authLocalDataSource.saveUserProfile(userProfile, branchId)
    }

    override suspend fun forgetPassword(
        forgetPasswordRequest: ForgetPasswordRequest
    ): RepoResponse<Any> = withContext(Dispatchers.IO) {
        return@withContext authRemoteDataSource.forgetPassword(forgetPasswordRequest)
    }

    override suspend fun updateUserProfile(
        userProfile: UserProfile,
        branchId: Int?
    ): RepoResponse<GenericResponse<UserProfile>> = withContext(Dispatchers.IO) {
        // The branchId goes to the remote source as well as to the later local save.
        val response = authRemoteDataSource.updateUserProfile(userProfile, branchId)

        // keep the local copy in sync once the remote update succeeded
        if (response is RepoSuccessResponse) {
            authLocalDataSource.saveUserProfile(userProfile, branchId)
        }
        return@withContext response
    }

    /**
     * The return type is inferred from the remote source's verifyGuestPhone, as it is for
     * verifyGuestOtp below.
     */
    override suspend fun verifyGuestPhone(loginByPhoneNumberRequest: LoginByPhoneNumberRequest) =
        withContext(Dispatchers.IO) {
            return@withContext authRemoteDataSource.verifyGuestPhone(loginByPhoneNumberRequest)
        }

    override suspend fun verifyGuestOtp(verifyGuestOtpRequest: VerifyGuestOtpRequest) =
        withContext(Dispatchers.IO) {
            return@withContext authRemoteDataSource.verifyGuestOtp(verifyGuestOtpRequest)
        }

    /**
     * Unlike every other method here, this call is not wrapped in withContext(Dispatchers.IO), so
     * it runs on the caller's dispatcher. It also leaves local auth data as it is; clearAuthData
     * is a separate call.
     */
    override suspend fun logout() = authRemoteDataSource.logout()

    override suspend fun changePassword(
        changePasswordRequest: ChangePasswordRequest
    ) = withContext(Dispatchers.IO) {
        return@withContext authRemoteDataSource.changePassword(changePasswordRequest)
    }
}
