/*
 * Holds one day's schedule read from JSON: the day name, whether it is enabled, and its available
 * times, all nullable and parcelable.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Schedule(

    @Json(name = "available_times")
    val availableTimes: MutableList<AvailableTime?>?,

    @Json(name = "day")
    val day: String?,

    @Json(name = "enabled")
    val enabled: Boolean?
) : Parcelable
