package app.userprofile

import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

/*
 * Logout from the profile hub: signs out through the backend, clears the user's tokens of the
 * current branch, then reloads the profile, which now offers the login of the store mode.
 */
class UserProfileLogoutCoroutine(val viewModel: UserProfileViewModel) {
    suspend fun invoke() {
        viewModel.showLoading()
        when (val response = viewModel.authDataSource.logout()) {
            is RepoSuccessResponse -> {
                viewModel.authDataSource.clearAuthData(viewModel.storeDataSource.getCurrentBranchId())
                viewModel.logoutStatus.value = true
                viewModel.loadUserProfile()
            }
            is RepoErrorResponse -> viewModel.showError(response.error, true)
            else -> viewModel.showNothing()
        }
    }
}
