package app.notification.ui

import com.elnevik.storefrontapp.data.pushNotification.models.PushNotificationListResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

internal suspend fun NotificationListViewModel.getNotificationListContinuation(loadMore: Boolean):
    Unit {
  showLoading(loadMore)
  val response = pushNotificationDataSource.getNotificationList(
      getTenantId(),
      token = pushNotificationDataSource.getToken(),
      notificationType = 3,
      perPage = 10,
      page = page,
      deviceId = pushNotificationDataSource.getDeviceID()
  )
  when {
    response is RepoSuccessResponse<*> -> {
      showEmptyNotificationMutable.setValue((response.body as PushNotificationListResponse?)?.notificationList?.isEmpty()
          == true)
      notificationListMutable.setValue((response.body as PushNotificationListResponse?)?.notificationList)
      page ++
      totalPages = (response.body as PushNotificationListResponse?)?.count
      showNothing()
    }
    response is RepoErrorResponse -> showError((response).error, true)
    else -> showNothing()
  }
}
