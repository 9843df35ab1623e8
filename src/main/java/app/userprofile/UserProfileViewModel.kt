/*
 * Drives the profile screen: on creation one coroutine loads the selected branch and store info,
 * then records the store mode. loadUserProfile waits for that coroutine before it fetches the
 * profile, because the mode decides where a guest or unauthorized user is sent. Results reach the
 * UI through LiveData fields, and login navigation goes out through the two single-event fields.
 */
package app.userprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.UnauthorizedException
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserProfileViewModel(
    appContextWrapper: AppContextWrapper,
    val storeDataSource: StoreDataSource,
    val authDataSource: AuthDataSource,
) : BaseViewModel(appContextWrapper) {
    val userProfile = MutableLiveData<UserProfile>()
    val logoutStatus = MutableLiveData<Boolean>()
    private val _onUpdateCurrentBranch = MutableLiveData<String>()
    val onUpdateCurrentBranch: LiveData<String> = _onUpdateCurrentBranch
    val currentStoreMode = MutableLiveData<EnumStoreMode>()

    private val _goToLoginByPhone = SingleLiveEvent<Boolean>()
    val goToLoginByPhone: LiveData<Boolean> = _goToLoginByPhone
    private val _goToLoginByEmail = SingleLiveEvent<Boolean>()
    val goToLoginByEmail: LiveData<Boolean> = _goToLoginByEmail

    // the profile's answer is read by the store mode, so it waits for it
    private val storeModeLoaded: Job

    /**
     * getUserSelectedBranch starts its own coroutine in viewModelScope, so this job does not wait
     * for it. Both it and getStoreData write the branch label, and either may write last.
     */
    init {
        storeModeLoaded = viewModelScope.launch {
            getUserSelectedBranch()
            getStoreData()
            // If this call fails, currentStoreMode stays null. loadUserProfile then treats the
            // mode as not STANDARD and sends an unauthorized user to phone login. A success with
            // no mode becomes FLAT.
            val response = storeDataSource.getStoreInfo(false)
            if (response is RepoSuccessResponse) {
                val storeMode = response.body.data.storeMode
                currentStoreMode.value = storeMode ?: EnumStoreMode.FLAT
            }
        }
    }

    fun getUserSelectedBranch() =
        viewModelScope.launch {
            val storeBranch = storeDataSource.getUserSelectedBranch()
            _onUpdateCurrentBranch.value = storeBranch?.selectorLabel
        }

    private suspend fun getStoreData(): Store? {
        showLoading(false)
        val response = storeDataSource.getStoreInfo(false)
        return if (response is RepoSuccessResponse) {
            // On success the label comes from the store's current branch. On failure the label is
            // left unchanged and null is returned.
            _onUpdateCurrentBranch.value = response.body.data?.currentBranch?.selectorLabel
            response.body.data
        } else {
            if (response is RepoErrorResponse) {
                showError(response.error, true)
            }
            null
        }
    }

    fun loadUserProfile() =
        viewModelScope.launch {
            showLoading()
            // Suspends until the init coroutine ends, so currentStoreMode is settled before it is
            // compared below. After the first load this returns at once.
            storeModeLoaded.join()

            val response = authDataSource.getUserProfile(
                forceRemote = true,
                branchId = storeDataSource.getCurrentBranchId()
            )

            if (response is RepoSuccessResponse) {
                showNothing()
                // Only a guest in STANDARD mode is sent to email login. In that case the profile
                // is never published. In any other mode a guest profile is shown.
                if (currentStoreMode.value == EnumStoreMode.STANDARD && response.body?.data?.isGuest() == true) {
                    _goToLoginByEmail.value = true
                } else {
                    userProfile.value = response.body.data
                }
            } else if (response is RepoErrorResponse) {
                if(response.error is UnauthorizedException) {
                    showNothing()
                    // STANDARD sends the user to email login. FLAT, or a mode that never loaded,
                    // sends them to phone login.
                    if (currentStoreMode.value == EnumStoreMode.STANDARD) {
                        _goToLoginByEmail.value = true
                    } else {
                        _goToLoginByPhone.value = true
                    }
                } else {
                    showError(response.error, false)
                }
            } else {
                // Any other response type only clears the loading state.
                showNothing()
            }
        }
}
