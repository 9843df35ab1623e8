/*
 * Retrofit interface that maps push notification calls onto tenant-scoped HTTP paths, with the
 * tenant id filled into the {tenant_id} segment of each path. Every call except registerUser
 * returns a Retrofit Response, so callers can read the HTTP status and error body themselves.
 * Paging is sent as the page_size and page_number query values, although the Kotlin parameters are
 * called limit and offset. Retrofit leaves out a query parameter whose value is null. A null path
 * value makes the request fail while it is being built.
 */
package com.elnevik.storefrontapp.data.pushNotification

import com.elnevik.storefrontapp.data.pushNotification.models.ConfigurationResponse
import com.elnevik.storefrontapp.data.pushNotification.models.MarkAsReadRequest
import com.elnevik.storefrontapp.data.pushNotification.models.MarkAsReadRequestForPopUp
import com.elnevik.storefrontapp.data.pushNotification.models.NotificationCounterResponse
import com.elnevik.storefrontapp.data.pushNotification.models.PushNotificationListResponse
import com.elnevik.storefrontapp.data.pushNotification.models.PushNotificationToken
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PushNotificationEndpoints {


    /**
     * Each method in this interface repeats this static header with the literal value true, not a
     * key, so requests are marked by the header name alone.
     */
    @Headers("push_notification_api_key: true")
    @POST("api/{tenant_id}/users/")
    suspend fun registerUser(
        @Path("tenant_id") tenantId: Int,
        @Body token: PushNotificationToken
    )

    /**
     * Returns the tenant's configuration wrapped in a Response. PushNotificationLocalDataSource
     * can store a ConfigurationResponse like this one as JSON under its own preferences key.
     */
    @Headers("push_notification_api_key: true")
    @GET("api/{tenant_id}/configurations/")
    suspend fun getPushNotificationConfiguration(
        @Path("tenant_id") tenantId: Int
    ): Response<ConfigurationResponse>

    // Get Number of unread notifications
    @Headers("push_notification_api_key: true")
    @GET("api/{tenant_id}/sent-notifications/read-notifications")
    suspend fun getUnreadNotificationCounter(
            @Path(value = "tenant_id") tenantId: Int?,
            @Query("user__device_id") userDeviceId: String?
    ): Response<NotificationCounterResponse>

    // Get sent notifications
    @Headers("push_notification_api_key: true")
    @GET("api/{tenant_id}/sent-notifications/")
    suspend fun getNotificationList(
            @Path(value = "tenant_id") tenantId: Int?,
            @Query("user__token") userToken: String?,
            @Query("notification__mode") notificationMode: Int?,
            @Query("page_size") limit: Int?,
            @Query("page_number") offset: Int?,
            @Query("user__device_id") deviceID: String?
    ): Response<PushNotificationListResponse>

    // Mark specific notification as read
    @Headers("push_notification_api_key: true")
    @PATCH("api/{tenant_id}/sent-notifications/{id}")
    suspend fun markNotificationAsRead(
            @Path(value = "tenant_id") tenantId: Int?,
            @Path(value = "id") id: String?,
            @Body request: MarkAsReadRequest?
    ): Response<Any>


    // Mark specific notification as read from pop up
    @Headers("push_notification_api_key: true")
    @POST("api/{tenant_id}/sent-notifications/read/")
    suspend fun markNotificationAsReadFromPopUp(
            @Path(value = "tenant_id") tenantId: Int?,
            @Body request: MarkAsReadRequestForPopUp?
    ): Response<Any>
}
