/*
 * Keeps each branch's sign-in data (access token, refresh token, phone number and user profile) in
 * SharedPreferences. Each value is stored under its own key: a fixed prefix, an underscore and the
 * branch id. A value is read back only when the getter is given the same branch id that the save
 * used. The profile is stored as Moshi JSON and, when read, is wrapped in a RepoResponse so
 * callers can handle it like a remote result.
 */
package com.elnevik.storefrontapp.data.auth

import android.content.SharedPreferences
import app.util.PrefsWriter.putValue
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
import com.squareup.moshi.Moshi
import retrofit2.Response

class AuthLocalDataSource(
    private val prefs: SharedPreferences,
    val moshi: Moshi
) : AuthDataSource {

    /**
     * Key prefixes. The branch id is appended to each one, so every branch gets its own set of
     * four entries.
     */
    companion object {
        private const val USER_TOKEN = "USER_TOKEN"
        private const val USER_REFRESH_TOKEN = "USER_REFRESH_TOKEN"
        private const val USER_PHONE_NUMBER = "USER_PHONE_NUMBER"
        private const val USER_PROFILE = "USER_PROFILE"
    }

    override suspend fun saveUserToken(token: String, branchId: Int?) {
        // Kotlin turns a null branchId into the text "null". Branch 3 writes "USER_TOKEN_3", while
        // a null branch writes "USER_TOKEN_null", so data saved without a branch is kept apart
        // from data for any numbered branch.
        prefs.putValue(USER_TOKEN + "_" + branchId, token)
    }

    override suspend fun getUserToken(branchId: Int?): String? {
        // Returns null when nothing has been saved for this branch, or after clearAuthData has
        // removed it.
        return prefs.getString(USER_TOKEN + "_" + branchId, null)
    }

    override suspend fun saveRefreshToken(token: String, branchId: Int?) {
        prefs.putValue(USER_REFRESH_TOKEN + "_" + branchId, token)
    }

    override suspend fun getRefreshToken(branchId: Int?): String? {
        return prefs.getString(USER_REFRESH_TOKEN + "_" + branchId, null)
    }

    override suspend fun savePhoneNumber(number: String, branchId: Int?) {
        prefs.putValue(USER_PHONE_NUMBER + "_" + branchId, number)
    }

    override suspend fun getPhoneNumber(branchId: Int?): String? {
        return prefs.getString(USER_PHONE_NUMBER + "_" + branchId, null)
    }

    override suspend fun saveUserProfile(userProfile: UserProfile, branchId: Int?) {
        // The adapter is built from the shared Moshi instance on each call. The JSON it writes
        // must match the adapter getUserProfile uses to read the profile back.
        val adapter = moshi.adapter(UserProfile::class.java)
        val json = adapter.toJson(userProfile)
        prefs.putValue(USER_PROFILE + "_" + branchId, json)
    }

    override suspend fun getUserProfile(
        forceRemote: Boolean,
        branchId: Int?
    ): RepoResponse<GenericResponse<UserProfile>> {
        val adapter = moshi.adapter(UserProfile::class.java)
        // A missing key does not give null here. It is turned into
        // RepoResponse.create(Exception()), so callers see an error result. A stored string is
        // parsed back into a UserProfile and wrapped as a successful Response.
        return prefs.getString(USER_PROFILE + "_" + branchId, null)
            ?.let { RepoResponse.create(Response.success(GenericResponse(adapter.fromJson(it) as UserProfile))) }
            ?: RepoResponse.create(Exception())
    }

    override suspend fun clearAuthData(branchId: Int?) {
        // Removes all four entries for this one branch in a single editor and applies them
        // together, so no key is left behind for that branch. Entries saved under other branch ids
        // are not touched.
        prefs.edit()
            .remove(USER_TOKEN + "_" + branchId)
            .remove(USER_REFRESH_TOKEN + "_" + branchId)
            .remove(USER_PHONE_NUMBER + "_" + branchId)
            .remove(USER_PROFILE + "_" + branchId)
            .apply()
    }

    override suspend fun loginByPhoneNumber(request: LoginByPhoneNumberRequest): RepoResponse<Any> {
        TODO()
    }

    override suspend fun signUp(signUpRequest: SignUpRequest): RepoResponse<GenericResponse<SignUpRequest>> {
        TODO("Not yet implemented")
    }

    override suspend fun refreshUserToken(refreshTokenRequest: RefreshTokenRequest): RepoResponse<GenericResponse<RefreshTokenResponse>> {
        TODO()
    }

    override suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): RepoResponse<Any> {
        TODO()
    }

    override suspend fun forgetPassword(forgetPasswordRequest: ForgetPasswordRequest): RepoResponse<Any> {
        TODO()
    }

    override suspend fun updateUserProfile(
        userProfile: UserProfile,
        branchId: Int?
    ): RepoResponse<GenericResponse<UserProfile>> {
        TODO()
    }

    override suspend fun verifyVerificationCode(verifyCodeRequest: VerifyCodeRequest): RepoResponse<GenericResponse<VerifyCodeResponse>> {
        TODO()
    }

    override suspend fun verifyGuestPhone(loginByPhoneNumberRequest: LoginByPhoneNumberRequest): RepoResponse<Any> {
        TODO()
    }

    override suspend fun verifyGuestOtp(verifyGuestOtpRequest: VerifyGuestOtpRequest): RepoResponse<Any> {
        TODO()
    }

    override suspend fun logout(): RepoResponse<Any> {
        TODO()
    }

    override suspend fun resendVerifyEmail(resendVerifyEmailRequest: ResendVerifyEmailRequest): RepoResponse<Any> {
        TODO("Not yet implemented")
    }
}
