/*
 * Models the unread counter answer, nested as data.unread_count; both levels are nullable, so a
 * missing key gives null.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationCounterResponse(
    @Json(name = "data")
    val data: Data?
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "unread_count")
        val unreadCount: Int?
    )
}
