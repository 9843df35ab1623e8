/*
 * View model of the change-password screen: it holds the auth data source and gives the screen
 * the field validation errors, as (field view id, message string id) pairs, and the save status.
 */
package app.userprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.auth.AuthDataSource

class ChangePasswordViewModel(
    appContextWrapper: AppContextWrapper,
    val authDataSource: AuthDataSource
) : BaseViewModel(appContextWrapper) {
    internal val fieldsValidation = MutableLiveData<ArrayList<Pair<Int, Int>>>()
    internal val saveStatus = SingleLiveEvent<Boolean>()

    fun getFieldsValidation(): LiveData<ArrayList<Pair<Int, Int>>> = fieldsValidation

    fun getSaveStatus(): LiveData<Boolean> = saveStatus
}
