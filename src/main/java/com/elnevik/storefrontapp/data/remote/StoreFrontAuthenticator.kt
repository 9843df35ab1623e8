/*
 * Refreshes the session when OkHttp gets an authentication challenge and retries the request with
 * the new token. The calling thread blocks while it checks whether the user is a guest, reads the
 * refresh token for the current branch, calls the refresh endpoint, saves the new access token and
 * rebuilds the request. Returning null tells OkHttp to stop retrying and pass on the original
 * response.
 */
package com.elnevik.storefrontapp.data.remote

import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenRequest
import com.elnevik.storefrontapp.data.store.StoreDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StoreFrontAuthenticator : Authenticator, KoinComponent {
    private val authDataSource: AuthDataSource by inject()
    private val storeDataSource: StoreDataSource by inject()

    /**
     * The annotation and the inner block lock the same monitor, and re-entry is allowed, so
     * concurrent failures refresh one at a time.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? =
        synchronized(this) {
            runBlocking {
                // Only a successful profile response with isGuest() true counts as a guest. A
                // failed profile lookup still goes on to try the refresh.
                val isUserGuest = runBlocking(Dispatchers.IO) {
                    authDataSource.getUserProfile(false, branchId = storeDataSource.getCurrentBranchId()).run {
                        this is RepoSuccessResponse && body?.data?.isGuest() == true
                    }
                }
                // Guests have no session to refresh
                if (isUserGuest) return@runBlocking null
                // If no refresh token is stored for this branch, there is nothing to refresh and
                // the 401 is returned as is.
                val refreshToken = authDataSource.getRefreshToken(
                    branchId = storeDataSource.getCurrentBranchId()
                ) ?: return@runBlocking null
                val refreshResponse = authDataSource.refreshUserToken(
                    RefreshTokenRequest(refreshToken)
                )
                // Any result other than success clears this branch's stored auth data, so later
                // calls start without a session.
                if (refreshResponse !is RepoSuccessResponse) {
                    // Refresh failed: drop the stored session
                    authDataSource.clearAuthData(
                        storeDataSource.getCurrentBranchId()
                    )
                    return@runBlocking null
                }
                authDataSource.saveUserToken(
                    refreshResponse.body.data.access,
                    storeDataSource.getCurrentBranchId()
                )
                // The old header is removed before the new one is set, so exactly one Bearer token
                // is sent. The method and body are kept for the retry.
                response.request.run {
                    newBuilder()
                        .removeHeader("Authorization")
                        .header("Authorization", "Bearer ${refreshResponse.body.data.access}")
                        .method(method, body)
                        .build()
                }
            }
        }
}
