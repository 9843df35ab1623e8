/*
 * Implements AuthDataSource on top of ApiEndpoints for account and session network operations:
 * sign-up, code and OTP verification, token refresh, phone login, profile fetch and update,
 * logout, and password change or reset. Each network-backed method forwards its request object
 * unchanged to the matching endpoint call and passes the result to RepoResponse.create. Any
 * Exception from that call is caught and passed to the exception overload of RepoResponse.create
 * instead, so callers get a RepoResponse in both cases rather than a thrown error. The injected
 * endpoints are the only state, and this class imposes no call order.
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
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

/**
 * The endpoints instance is injected by the caller and is never created or closed here.
 */
class AuthRemoteDataSource(private val endpoints: ApiEndpoints): AuthDataSource {

    override suspend fun getUserToken(branchId: Int?): String? {
        TODO()
    }

    override suspend fun saveUserToken(token: String, branchId: Int?) {
        TODO()
    }

    override suspend fun saveRefreshToken(token: String, branchId: Int?) {
        TODO()
    }

    override suspend fun getRefreshToken(branchId: Int?): String? {
        TODO()
    }

    override suspend fun savePhoneNumber(number: String, branchId: Int?) {
        TODO()
    }

    override suspend fun getPhoneNumber(branchId: Int?): String? {
        TODO()
    }

    override suspend fun signUp(signUpRequest: SignUpRequest): RepoResponse<GenericResponse<SignUpRequest>> =
        try {
            // The endpoint result is passed as-is to RepoResponse.create, and this method inspects
            // neither its status nor its body.
            RepoResponse.create(endpoints.signUp(signUpRequest))
        } catch (e: Exception) {
            // Catching the base Exception type routes whatever subtype the endpoint call throws
            // into this same error-wrapping overload.
            RepoResponse.create(e)
        }

    override suspend fun verifyVerificationCode(verifyCodeRequest: VerifyCodeRequest):RepoResponse<GenericResponse<VerifyCodeResponse>> =
        try {
            RepoResponse.create(endpoints.verifyCode(verifyCodeRequest))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }

    /**
     * The result is typed as RepoResponse<Any>, so callers get no typed body and must cast it or
     * ignore it.
     */
    override suspend fun resendVerifyEmail(resendVerifyEmailRequest: ResendVerifyEmailRequest): RepoResponse<Any> =
        try {
            RepoResponse.create(endpoints.resendVerifyEmail(resendVerifyEmailRequest))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }

    /**
     * The returned RefreshTokenResponse is only wrapped, not stored here, so the caller must
     * persist any new tokens.
     */
    override suspend fun refreshUserToken(refreshTokenRequest: RefreshTokenRequest): RepoResponse<GenericResponse<RefreshTokenResponse>> =
        try {
            RepoResponse.create(endpoints.refreshToken(refreshTokenRequest))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }

    override suspend fun loginByPhoneNumber(request: LoginByPhoneNumberRequest): RepoResponse<Any> =
        try {
            RepoResponse.create(endpoints.loginByPhoneNumber(request))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }


    /**
     * A block body with an explicit return behaves like the expression-bodied methods: the value
     * of the try expression, from either branch, is the result.
     */
    override suspend fun verifyGuestPhone(loginByPhoneNumberRequest: LoginByPhoneNumberRequest): RepoResponse<Any> {
        return try {
            RepoResponse.create(endpoints.verifyGuestPhone(loginByPhoneNumberRequest))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun verifyGuestOtp(verifyGuestOtpRequest: VerifyGuestOtpRequest): RepoResponse<Any> {
       return try {
            RepoResponse.create(endpoints.verifyGuestOtp(verifyGuestOtpRequest))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }


    /**
     * The endpoint call takes no arguments, so forceRemote and branchId do not affect the request
     * made here.
     */
    override suspend fun getUserProfile(
        forceRemote: Boolean, branchId: Int?
    ): RepoResponse<GenericResponse<UserProfile>> =  try {
        RepoResponse.create(endpoints.getUserProfile())
    } catch (e: Exception) {
        RepoResponse.create(e)
    }

    override suspend fun updateUserProfile(
        userProfile: UserProfile, branchId: Int?,
    ): RepoResponse<GenericResponse<UserProfile>> =
        try {
            // The given UserProfile is sent directly as the request body, and the UserProfile in
            // the response is returned wrapped without being saved locally.
            RepoResponse.create(endpoints.updateUserProfile(userProfile))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }

    override suspend fun logout(): RepoResponse<Any> =
        try {
            // Only the remote call is made, and locally held tokens or profile data are not
            // cleared by this method.
            RepoResponse.create(endpoints.logout())
        } catch (e: Exception) {
            RepoResponse.create(e)
        }

    override suspend fun saveUserProfile(userProfile: UserProfile, branchId: Int?) {
        TODO()
    }

    override suspend fun clearAuthData(branchId: Int?) {
        TODO()
    }

    override suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): RepoResponse<Any> = try {
        RepoResponse.create(endpoints.changePassword(changePasswordRequest))
    } catch (e: Exception) {
        RepoResponse.create(e)
    }

    override suspend fun forgetPassword(forgetPasswordRequest: ForgetPasswordRequest): RepoResponse<Any> =
         try {
            // As with changePassword, a failing call becomes an error RepoResponse instead of
            // propagating to the caller.
            RepoResponse.create(endpoints.forgetPassword(forgetPasswordRequest))
         } catch (e: Exception){
             RepoResponse.create(e)
         }

}
