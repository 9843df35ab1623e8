/*
 * Declares the authentication contract as suspend functions. Network-style calls take request
 * models and return RepoResponse results. Separate members save and read the user token, refresh
 * token, phone number and profile. The storage members, and the two profile calls that return
 * RepoResponse, take a nullable branchId; the other calls, logout included, take none.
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

interface AuthDataSource {
    /**
     * Several calls return RepoResponse<Any>, so callers get no typed body from them.
     */
    suspend fun loginByPhoneNumber(loginByPhoneNumberRequest: LoginByPhoneNumberRequest): RepoResponse<Any>
    /**
     * The result is typed with the request model itself, SignUpRequest, wrapped in
     * GenericResponse.
     */
    suspend fun signUp(signUpRequest: SignUpRequest): RepoResponse<GenericResponse<SignUpRequest>>
    suspend fun verifyVerificationCode(verifyCodeRequest: VerifyCodeRequest): RepoResponse<GenericResponse<VerifyCodeResponse>>
    suspend fun forgetPassword(forgetPasswordRequest: ForgetPasswordRequest): RepoResponse<Any>
    suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): RepoResponse<Any>
    /**
     * This is the only member with a forceRemote flag, so callers choose it on each call together
     * with the branch.
     */
    suspend fun getUserProfile(
        forceRemote: Boolean,
        branchId: Int?
    ): RepoResponse<GenericResponse<UserProfile>>

    suspend fun verifyGuestOtp(verifyGuestOtpRequest: VerifyGuestOtpRequest): RepoResponse<Any>
    suspend fun verifyGuestPhone(loginByPhoneNumberRequest: LoginByPhoneNumberRequest): RepoResponse<Any>
    suspend fun resendVerifyEmail(resendVerifyEmailRequest: ResendVerifyEmailRequest): RepoResponse<Any>
    /**
     * The refreshed tokens arrive in RefreshTokenResponse. Saving them is exposed through
     * saveUserToken and saveRefreshToken rather than being part of this signature.
     */
    suspend fun refreshUserToken(refreshTokenRequest: RefreshTokenRequest): RepoResponse<GenericResponse<RefreshTokenResponse>>
    /**
     * This returns nothing, unlike updateUserProfile, which returns a RepoResponse.
     */
    suspend fun saveUserProfile(userProfile: UserProfile, branchId: Int?)
    suspend fun saveUserToken(token: String, branchId: Int?)
    /**
     * The token, refresh-token and phone-number getters return nullable Strings, so callers must
     * handle a missing value.
     */
    suspend fun getUserToken(branchId: Int?): String?
    suspend fun saveRefreshToken(token: String, branchId: Int?)
    suspend fun getRefreshToken(branchId: Int?): String?
    suspend fun clearAuthData(branchId: Int?)
    /**
     * The phone number is saved per branchId, like the tokens, so reads must pass the same
     * branchId to match.
     */
    suspend fun savePhoneNumber(number: String, branchId: Int?)
    suspend fun getPhoneNumber(branchId: Int?): String?
    suspend fun updateUserProfile(
        userProfile: UserProfile,
        branchId: Int?
    ): RepoResponse<GenericResponse<UserProfile>>

    /**
     * logout takes no branchId, unlike clearAuthData, so it cannot tell branches apart.
     */
    suspend fun logout(): RepoResponse<Any>
}
