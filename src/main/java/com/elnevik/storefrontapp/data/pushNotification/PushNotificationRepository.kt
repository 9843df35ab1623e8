/*
 * Implements the push notification data source by combining a remote and a local source that share
 * the same interface. Configuration reads try the remote source first, cache a usable answer
 * locally, and otherwise fall back to the local copy. Notification list, unread counter and
 * mark-as-read calls reach only the remote source, while device ID and token reads use only the
 * local one. Registration goes to both sources, remote first. Most remote-facing calls switch to
 * the IO dispatcher.
 */
package com.elnevik.storefrontapp.data.pushNotification

import com.elnevik.storefrontapp.data.pushNotification.models.ConfigurationResponse
import com.elnevik.storefrontapp.data.pushNotification.models.MarkAsReadRequest
import com.elnevik.storefrontapp.data.pushNotification.models.MarkAsReadRequestForPopUp
import com.elnevik.storefrontapp.data.pushNotification.models.NotificationCounterResponse
import com.elnevik.storefrontapp.data.pushNotification.models.PushNotificationListResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushNotificationRepository(
    private val remoteDataSource: PushNotificationDataSource,
    private val localDataSource: PushNotificationDataSource
) : PushNotificationDataSource {
    override suspend fun getConfigurations(tenantId: Int): RepoResponse<ConfigurationResponse> {
        return withContext(Dispatchers.IO) {
            val result = remoteDataSource.getConfigurations(tenantId)
            // A success only counts if its results list is non-null and non-empty; a success with
            // an empty list is handled like a failure and goes to the local fallback.
            if (result is RepoSuccessResponse && !result.body.results.isNullOrEmpty()) {
                // Saving happens before returning, so the local copy matches the latest usable
                // remote configuration.
                saveConfigurations(result.body)
                result
            } else {
                // Fall back to the locally stored configuration; keep the remote result if that fails too
                val localResult = localDataSource.getConfigurations(tenantId)
                if (localResult is RepoSuccessResponse) {
                    localResult
                } else {
                    // The remote result returned here may still be a success whose results are
                    // empty.
                    result
                }
            }
        }
    }

    /**
     * Runs on the caller's dispatcher, since there is no withContext switch here, as in getToken.
     */
    override suspend fun getDeviceID(): String? {
        return localDataSource.getDeviceID()
    }

    override suspend fun getNotificationList(
        tenantId: Int?,
        token: String?,
        notificationMode: Int?,
        limit: Int?,
        offset: Int?,
        deviceId: String?
    ): RepoResponse<PushNotificationListResponse> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getNotificationList(
                tenantId,
                token,
                notificationMode,
                limit,
                offset,
                deviceId
            )
        }
    }

    override suspend fun getToken(): String? {
        return localDataSource.getToken()
    }

    override suspend fun getUnreadNotificationCounter(
        tenantId: Int?,
        userDeviceId: String?
    ): RepoResponse<NotificationCounterResponse> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getUnreadNotificationCounter(tenantId, userDeviceId)
        }
    }

    override suspend fun markNotificationAsRead(
        tenantId: Int?,
        notificationId: String?,
        markAsReadRequestObject: MarkAsReadRequest?
    ) {
        // Nothing from the remote call is returned to the caller.
        withContext(Dispatchers.IO) {
            remoteDataSource.markNotificationAsRead(
                tenantId,
                notificationId,
                markAsReadRequestObject
            )
        }
    }

    override suspend fun markNotificationAsReadFromPopUp(
        tenantId: Int?,
        markAsReadRequestObjectForPopUp: MarkAsReadRequestForPopUp?
    ) {
        withContext(Dispatchers.IO) {
            remoteDataSource.markNotificationAsReadFromPopUp(
                tenantId,
                markAsReadRequestObjectForPopUp
            )
        }
    }

    override suspend fun registerUser(
        type: String,
        tenantId: Int,
        token: String,
        appId: String,
        deviceId: String,
        countryCode: String?
    ) {
        withContext(Dispatchers.IO) {
            // Remote runs before local, so if the remote call throws, the local registration is
            // never reached.
            remoteDataSource.registerUser(type, tenantId, token, appId, deviceId, countryCode)
            localDataSource.registerUser(type, tenantId, token, appId, deviceId, countryCode)
        }
    }

    override suspend fun saveConfigurations(config: ConfigurationResponse) {
        // Called from getConfigurations, which is already on IO, so this nested switch keeps the
        // same dispatcher.
        withContext(Dispatchers.IO) {
            localDataSource.saveConfigurations(config)
        }
    }

    override suspend fun saveDeviceID(deviceId: String) {
        // Unlike saveConfigurations, this runs on the caller's dispatcher.
        localDataSource.saveDeviceID(deviceId)
    }
}
