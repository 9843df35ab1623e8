/*
 * View model that holds the authDataSource used by submitForgetPasswordRequest and the
 * submitForgetRequestStatus flag that request sets to true on success.
 */
package app.ui.forgetpassword

import androidx.lifecycle.MutableLiveData
import app.base.AppContextWrapper
import app.base.BaseViewModel
import com.elnevik.storefrontapp.data.auth.AuthDataSource

internal class ForgetPasswordViewModel(appContextWrapper: AppContextWrapper, val authDataSource: AuthDataSource) : BaseViewModel(appContextWrapper) {

    val submitForgetRequestStatus = MutableLiveData<Boolean>()
}
