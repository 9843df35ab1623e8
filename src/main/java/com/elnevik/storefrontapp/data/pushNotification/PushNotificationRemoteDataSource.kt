/*
 * Adapts the remote push-notification endpoints to the data source contract. Each method that
 * calls an endpoint wraps the call in a try that catches Exception. getConfigurations,
 * getNotificationList and getUnreadNotificationCounter hand the endpoint's reply, or the caught
 * exception, to RepoResponse.create, so callers always get a RepoResponse back. The two
 * mark-as-read methods wrap their calls the same way but return Unit. registerUser first builds a
 * token payload from its arguments and then posts it. The class keeps no state beyond the injected
 * endpoints, so its calls need no particular order.
 */
package com.elnevik.storefrontapp.data.pushNotification

import com.elnevik.storefrontapp.data.pushNotification.models.ConfigurationResponse
import com.elnevik.storefrontapp.data.pushNotification.models.MarkAsReadRequest
import com.elnevik.storefrontapp.data.pushNotification.models.MarkAsReadRequestForPopUp
import com.elnevik.storefrontapp.data.pushNotification.models.NotificationCounterResponse
import com.elnevik.storefrontapp.data.pushNotification.models.PushNotificationListResponse
import com.elnevik.storefrontapp.data.pushNotification.models.PushNotificationToken
import com.elnevik.storefrontapp.data.remote.RepoResponse

/**
 * The endpoints are injected through the constructor and never replaced.
 */
class PushNotificationRemoteDataSource(private val endpoints: PushNotificationEndpoints) :
    PushNotificationDataSource {
    override suspend fun getConfigurations(tenantId: Int): RepoResponse<ConfigurationResponse> =
        run {
            try {
                // The endpoint's reply and, in the catch below, the exception both go through
                // RepoResponse.create, so success and failure share one return type.
                RepoResponse.create(endpoints.getPushNotificationConfiguration(tenantId))
            } catch (e: Exception) {
                RepoResponse.create(e)
            }
        }

    override suspend fun getNotificationList(
        tenantId: Int?,
        token: String?,
        notificationMode: Int?,
        limit: Int?,
        offset: Int?,
        deviceId: String?
    ): RepoResponse<PushNotificationListResponse> = run {
        // All six arguments are nullable and forwarded unchanged. The caller's token is sent as
        // userToken and deviceId is sent as deviceID.
        try {
            RepoResponse.create(
                endpoints.getNotificationList(
                    tenantId = tenantId,
                    limit = limit,
                    offset = offset,
                    notificationMode = notificationMode,
                    deviceID = deviceId,
                    userToken = token
                )
            )
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun getToken(): String {
        TODO("Not yet implemented")
    }

    override suspend fun getUnreadNotificationCounter(
        tenantId: Int?,
        userDeviceId: String?
    ): RepoResponse<NotificationCounterResponse> = run {
        // A null tenantId or userDeviceId is passed through to the endpoint as is, and is not
        // checked here.
        try {
            RepoResponse.create(
                endpoints.getUnreadNotificationCounter(
                    tenantId = tenantId,
                    userDeviceId = userDeviceId
                )
            )
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun markNotificationAsRead(
        tenantId: Int?,
        notificationId: String?,
        markAsReadRequestObject: MarkAsReadRequest?
    ) {
        // The notificationId is sent to the endpoint as id, together with the optional request
        // body.
        try {
            RepoResponse.create(
                endpoints.markNotificationAsRead(
                    tenantId = tenantId,
                    id = notificationId,
                    request = markAsReadRequestObject
                )
            )
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun markNotificationAsReadFromPopUp(
        tenantId: Int?,
        markAsReadRequestObjectForPopUp: MarkAsReadRequestForPopUp?
    ) {
        // Unlike the single-notification variant, no id is passed here; only the tenant and the
        // pop-up request object reach the endpoint.
        try {
            RepoResponse.create(
                endpoints.markNotificationAsReadFromPopUp(
                    tenantId = tenantId,
                    request = markAsReadRequestObjectForPopUp
                )
            )
        } catch (e: Exception) {
            RepoResponse.create(e)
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
        try {
            // Packs the registration fields into one PushNotificationToken body. countryCode is
            // the only field that may be null.
            val tokenObject = PushNotificationToken(
                appId = appId,
                deviceId = deviceId,
                token = token,
                countryCode = countryCode,
                type = type
            )
            // The tenantId travels beside the token body rather than inside it.
            endpoints.registerUser(
                tenantId = tenantId,
                token = tokenObject
            )
        } catch (e: Exception) {
            e.message
        }
    }

    override suspend fun saveConfigurations(config: ConfigurationResponse) {
        TODO("Not yet implemented")
    }

    override suspend fun getDeviceID(): String {
        TODO("Not yet implemented")
    }

    override suspend fun saveDeviceID(deviceId: String) {
        TODO("Not yet implemented")
    }

}
