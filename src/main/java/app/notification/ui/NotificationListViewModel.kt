/*
 * Backs a paged notification list: loads pages through one tracked job, tells the adapter to clear
 * when restarting from page one, and marks items read by sending the main branch id with the
 * request. The paging state in page and totalPages is shared with the loading continuation.
 * One-shot events tell the view about list, clear and empty states.
 */
package app.notification.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.data.pushNotification.models.MarkAsReadRequest
import com.elnevik.storefrontapp.data.pushNotification.models.NotificationItem
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.Branch
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationListViewModel(
    private val storeDataSource: StoreDataSource,
    internal val pushNotificationDataSource: PushNotificationDataSource,
    ctx: AppContextWrapper
) : BaseViewModel(ctx) {

    /**
     * Holds the running page load so that new load requests are refused while it is still active.
     */
    private var getListJob: Job? = null

    /**
     * Null means the total is unknown, so loadNotifications never stops on its end-of-list check.
     */
    internal var totalPages: Int? = null
    internal var page = 1

    private val _clearAdapter = SingleLiveEvent<Boolean>()
    val clearAdapter: LiveData<Boolean> = _clearAdapter

    internal val _notificationList = SingleLiveEvent<List<NotificationItem>>()
    var notificationList: MutableLiveData<List<NotificationItem>> = _notificationList
        private set

    private val _branchesList = MutableLiveData<List<Branch>>()
    private var branchesList: MutableLiveData<List<Branch>> = _branchesList

    private val _onSelectBranch = SingleLiveEvent<Boolean>()
    private val onSelectBranch: LiveData<Boolean> = _onSelectBranch

    internal val _showEmptyNotification = SingleLiveEvent<Boolean>()
    val showEmptyNotification: LiveData<Boolean> = _showEmptyNotification

    // ------ MarkAsRead ------
    // Returns null when the store request fails or the store has no branches,
    // and 0 when no branch is marked as main
    internal suspend fun fetchMainBranchId(): Int? =
            when (val store = storeDataSource.getStoreInfo(false)) {
                is RepoSuccessResponse -> {
                    // A null branch list yields null, while an empty list or one without a main
                    // branch falls through the elvis to 0.
                    store.body.data.branches?.let { branches ->
                        branches.firstOrNull { it.isMainBranch }?.id ?: 0
                    }
                }

                else -> null
            }

    fun markNotificationAsRead(notificationItem: NotificationItem) {
        // The status is changed on the local item before either request runs, and it is not
        // reverted here if the call fails.
        viewModelScope.launch {
            // 3 is the read status
            notificationItem.status = 3
            // The main branch id is fetched first, and a null result is passed on as it is.
            pushNotificationDataSource.markNotificationAsRead(
                    fetchMainBranchId(),
                    notificationItem.id,
                    MarkAsReadRequest(3, notificationItem.notification, notificationItem.user)
            )
        }
    }

    /**
     * @param checkTotalPages: skips loading once the last known page has been reached
     * @param clearList: clears the adapter and restarts from the first page
     */
    fun loadNotifications(checkTotalPages: Boolean = false, clearList: Boolean = false) {
        // Drops the call while a load is still running, so repeated triggers do not fetch
        // overlapping pages.
        if (getListJob?.isActive == true) return

        // Elvis binds tighter than >=, so this compares page with totalPages: with totalPages 3,
        // page 3 stops and page 2 proceeds.
        if (checkTotalPages && totalPages != null && page >= totalPages ?: 0) return


        // Runs only after the job check, so a clear requested during a running load is dropped
        // along with the load.
        if (clearList) {
            _clearAdapter.value = true
            page = 1
            totalPages = null
        }

        // Storing the job is what lets the active check above detect this load.
        getListJob = viewModelScope.launch {
            getNotificationListContinuation(checkTotalPages)
        }
    }

}
