/*
 * Callback that starts the logout flow. When called, it builds a UserProfileLogoutCoroutine for
 * the fragment's view model and runs it inside that view model's coroutine scope.
 */
package app.userprofile

import androidx.lifecycle.viewModelScope
import com.elnevik.storefrontapp.ui.userprofile.UserProfileFragment
import kotlinx.coroutines.launch

class UserProfileFragmentLambda(val fragment: UserProfileFragment) : (() -> Unit) {
    override fun invoke() {
        UserProfileLogoutCoroutine(fragment.viewModel).apply {
            // Inside apply, invoke() calls the coroutine object's suspend invoke. viewModelScope
            // lets the work outlive the fragment's view until the view model is cleared.
            fragment.viewModel.viewModelScope.launch {
                invoke()
            }
        }
    }
}
