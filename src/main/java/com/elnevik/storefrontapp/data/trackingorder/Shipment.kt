/*
 * Parcelable, Moshi-serializable shipment holding only a nullable provider name, read from the
 * "provider" JSON key.
 */
package com.elnevik.storefrontapp.data.trackingorder

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Shipment(
    @param:Json(name = "provider") val provider: String?
) : Parcelable
