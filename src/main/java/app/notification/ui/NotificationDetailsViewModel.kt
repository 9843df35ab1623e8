/*
 * Backs the notification details screen. It exposes the branch list and a one-shot
 * branch-selection result. It fills them by launching the continuation functions in
 * viewModelScope, so pending work is cancelled when the view model is cleared.
 */
package app.notification.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.Branch
import app.util.SingleLiveEvent
import kotlinx.coroutines.launch

class NotificationDetailsViewModel(
    internal val storeDataSource: StoreDataSource,
    private val pushNotificationDataSource: PushNotificationDataSource,
    ctx: AppContextWrapper
) : BaseViewModel(ctx) {

    internal val mutableBranchesList = MutableLiveData<List<Branch>>()
    /**
     * Refers to the same instance as mutableBranchesList, so observers see each value the fetch
     * publishes.
     */
    var branchesList: MutableLiveData<List<Branch>> = mutableBranchesList

    internal val mutableOnSelectBranch = SingleLiveEvent<Boolean>()
    val onSelectBranch: LiveData<Boolean> = mutableOnSelectBranch

    fun getBranches(relevantBranches: List<String>?) {
        viewModelScope.launch { getBranchesContinuation(this@NotificationDetailsViewModel, relevantBranches) }
    }

    fun saveUserSelectedBranch(branch: Branch) {
        viewModelScope.launch { saveUserSelectedBranchContinuation(branch) }
    }
}
