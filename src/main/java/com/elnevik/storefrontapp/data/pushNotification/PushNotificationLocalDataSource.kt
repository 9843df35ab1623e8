/*
 * Keeps push notification state on the device in SharedPreferences. The token and device id are
 * stored as plain strings, and the configuration is stored as one Moshi JSON string. registerUser
 * only stores the token and device id and ignores its other arguments. saveDeviceID writes to the
 * same device id key, so whichever call runs last wins. Reads return null for the token or device
 * id, and a failure RepoResponse for the configuration, until something has been written.
 */
package com.elnevik.storefrontapp.data.pushNotification

import android.content.SharedPreferences
import app.util.PrefsWriter.putValue
import com.elnevik.storefrontapp.data.pushNotification.models.ConfigurationResponse
import com.elnevik.storefrontapp.data.pushNotification.models.MarkAsReadRequest
import com.elnevik.storefrontapp.data.pushNotification.models.MarkAsReadRequestForPopUp
import com.elnevik.storefrontapp.data.pushNotification.models.NotificationCounterResponse
import com.elnevik.storefrontapp.data.pushNotification.models.PushNotificationListResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.squareup.moshi.Moshi
import retrofit2.Response

class PushNotificationLocalDataSource(
    val moshi: Moshi,
    private val prefs: SharedPreferences
) : PushNotificationDataSource {

    companion object {
        private const val PUSH_NOTIFICATION_TOKEN = "PUSH_NOTIFICATION_TOKEN"
        private const val PUSH_NOTIFICATION_CONFIG = "PUSH_NOTIFICATION_CONFIG"
        private const val DEVICE_ID = "DEVICE_ID"
    }

    override suspend fun registerUser(
        type: String,
        tenantId: Int,
        token: String,
        appId: String,
        deviceId: String,
        countryCode: String?
    ) {
        // Both writes overwrite the earlier values, so a second registration replaces the token
        // and device id stored before it.
        prefs.putValue(PUSH_NOTIFICATION_TOKEN, token)
        prefs.putValue(DEVICE_ID, deviceId)
    }

    /**
     * Returns null until registerUser has stored a token.
     */
    override suspend fun getToken(): String? = prefs.getString(PUSH_NOTIFICATION_TOKEN, null)

    override suspend fun getDeviceID(): String? = prefs.getString(DEVICE_ID, null)

    override suspend fun markNotificationAsRead(
        tenantId: Int?,
        notificationId: String?,
        markAsReadRequestObject: MarkAsReadRequest?
    ) {
        TODO()
    }

    /**
     * The whole config is serialised into one string, so each save replaces the earlier
     * configuration entirely rather than merging with it.
     */
    override suspend fun saveConfigurations(config: ConfigurationResponse) {
        val adapter = moshi.adapter(ConfigurationResponse::class.java)
        val jsonString = adapter.toJson(config)
        prefs.putValue(PUSH_NOTIFICATION_CONFIG, jsonString)
    }

    override suspend fun markNotificationAsReadFromPopUp(
        tenantId: Int?,
        markAsReadRequestObjectForPopUp: MarkAsReadRequestForPopUp?
    ) {
        TODO("Not yet implemented")
    }

    /**
     * The tenantId argument is not used, so the one stored configuration is returned whatever
     * tenant is asked for. Stored JSON is wrapped as a successful Retrofit Response.
     */
    override suspend fun getConfigurations(tenantId: Int): RepoResponse<ConfigurationResponse> {
        val adapter = moshi.adapter(ConfigurationResponse::class.java)
        val pushNotificationConfig = prefs.getString(PUSH_NOTIFICATION_CONFIG, null)
        // let runs only when a string is stored. Otherwise response stays null and the failure
        // branch below is taken.
        val response = pushNotificationConfig?.let {
            val jsonAdapter = adapter.fromJson(it) as ConfigurationResponse
            RepoResponse.create(Response.success(jsonAdapter))
        }
        // When nothing is stored, the result is built from a bare Exception, which gives callers
        // the failure path instead of null.
        return response ?: RepoResponse.create(Exception())
    }

    override suspend fun saveDeviceID(deviceId: String) {
        prefs.putValue(DEVICE_ID, deviceId)
    }

    override suspend fun getUnreadNotificationCounter(
        tenantId: Int?,
        userDeviceId: String?
    ): RepoResponse<NotificationCounterResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getNotificationList(
        tenantId: Int?,
        token: String?,
        notificationMode: Int?,
        limit: Int?,
        offset: Int?,
        deviceId: String?
    ): RepoResponse<PushNotificationListResponse> {
        TODO()
    }
}
