/*
 * Declares the suspend operations for push notification registration, stored configuration, device
 * id and token, read marking, unread counts and notification lists. Calls that fetch data return a
 * RepoResponse wrapper. Registration, saving and read marking return Unit, so their callers get
 * nothing back to check. Nullable parameters on the read, counter and list calls let an
 * implementation receive missing tenant ids, notification ids or paging values.
 */
package com.elnevik.storefrontapp.data.pushNotification

import com.elnevik.storefrontapp.data.pushNotification.models.ConfigurationResponse
import com.elnevik.storefrontapp.data.pushNotification.models.MarkAsReadRequest
import com.elnevik.storefrontapp.data.pushNotification.models.MarkAsReadRequestForPopUp
import com.elnevik.storefrontapp.data.pushNotification.models.NotificationCounterResponse
import com.elnevik.storefrontapp.data.pushNotification.models.PushNotificationListResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

interface PushNotificationDataSource {
    suspend fun registerUser(type: String, tenantId: Int, token: String, appId: String, deviceId: String, countryCode: String?)
    suspend fun saveConfigurations(config: ConfigurationResponse)
    suspend fun getConfigurations(tenantId: Int): RepoResponse<ConfigurationResponse>
    suspend fun saveDeviceID(deviceId: String)
    suspend fun getDeviceID(): String?
    suspend fun markNotificationAsRead(tenantId: Int?, notificationId: String?, markAsReadRequestObject: MarkAsReadRequest?)
    suspend fun markNotificationAsReadFromPopUp(tenantId: Int?, markAsReadRequestObjectForPopUp: MarkAsReadRequestForPopUp?)
    suspend fun getToken(): String?
    suspend fun getUnreadNotificationCounter(tenantId: Int?, userDeviceId: String?): RepoResponse<NotificationCounterResponse>
    suspend fun getNotificationList(
        tenantId: Int?,
        token: String?,
        notificationMode: Int?,
        limit: Int?,
        offset: Int?,
        deviceId: String?
    ): RepoResponse<PushNotificationListResponse>
}
