/*
 * Sends the edited profile and the current branch id to the auth data source while the loading
 * state is shown. It then maps the reply to UI state: success sets updateProfileStatus to true, an
 * error shows its message, and anything else clears the loading state.
 */
package app.userprofile

import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

class UpdateProfileSaveContinuation(
    val viewModel: EditProfileViewModel,
    val userProfile: UserProfile
) {
    suspend fun invoke() {
        viewModel.showLoading()
        val response: RepoResponse<*>? = viewModel.authDataSource.updateUserProfile(
            userProfile,
            viewModel.storeDataSource.getCurrentBranchId()
        )
        // A null reply or any other response type goes to else, which only hides the loading
        // indicator.
        when (response) {
            is RepoSuccessResponse<*> -> {
                viewModel.showNothing()
                viewModel.updateProfileStatus.value = true
            }
            is RepoErrorResponse<*> -> viewModel.showError(
                response.error,
                true
            )
            else -> viewModel.showNothing()
        }
    }
}
