/*
 * One notification as parsed by Moshi and passed between screens as a Parcelable via @Parcelize.
 * Every property is nullable; only status is a var, so the read state can be updated on the item
 * in place.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class NotificationItem(
        @Json(name = "id")
        val id: String?,
        @Json(name = "status")
        var status: Int?,
        @Json(name = "notification")
        val notification: String?,
        @Json(name = "user")
        val user: String?,
        @Json(name = "notification_title")
        val notificationTitle: String?,
        @Json(name = "notification_body")
        val notificationBody: String?,
        @Json(name = "created_at")
        val createdAt: String?,
        @Json(name = "branches_list")
        val branchesList: List<String>?,
) : Parcelable
