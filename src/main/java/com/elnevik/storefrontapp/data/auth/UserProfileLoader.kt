package com.elnevik.storefrontapp.data.auth

import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the user profile from local storage, or from the remote source when forced;
 * a successful remote result is also stored locally.
 */
internal class UserProfileLoader(
    private val forceRemote: Boolean,
    private val repository: AuthRepository,
    private val branchId: Int?
) : suspend (CoroutineScope) -> RepoResponse<GenericResponse<UserProfile>> {

    override suspend fun invoke(scope: CoroutineScope): RepoResponse<GenericResponse<UserProfile>> =
        if (forceRemote.not()) repository.authLocalDataSource.getUserProfile(forceRemote, branchId)
        else repository.authRemoteDataSource.getUserProfile(forceRemote, branchId).also {
            if (it is RepoSuccessResponse) {
                repository.authLocalDataSource.saveUserProfile(it.body.data, branchId)
            }
        }
}
