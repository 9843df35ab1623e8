/*
 * Fetches one page of notifications for the main branch, up to ten at a time, and updates the list
 * view model's LiveData and paging state. The page counter is passed as the offset and advances
 * only after a success, so a failed call asks for the same page again.
 */
package app.notification.ui

import com.elnevik.storefrontapp.data.pushNotification.models.PushNotificationListResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

internal suspend fun NotificationListViewModel.getNotificationListContinuation(loadMore: Boolean):
    Unit {
  showLoading(loadMore)
  val response = pushNotificationDataSource.getNotificationList(
      fetchMainBranchId(),
      token = pushNotificationDataSource.getToken(),
      notificationMode = 3,
      limit = 10,
      offset = page,
      deviceId = pushNotificationDataSource.getDeviceID()
  )
  when {
    response is RepoSuccessResponse<*> -> {
      // Is true only for a non-null empty list; a null body or list gives false.
      _showEmptyNotification.setValue((response.body as PushNotificationListResponse?)?.notificationList?.isEmpty()
          == true)
      _notificationList.setValue((response.body as PushNotificationListResponse?)?.notificationList)
      page ++
      totalPages = (response.body as PushNotificationListResponse?)?.count
      showNothing()
    }
    response is RepoErrorResponse -> showError((response).error, true)
    else -> showNothing()
  }
}
