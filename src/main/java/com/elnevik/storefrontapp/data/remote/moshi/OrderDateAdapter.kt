/*
 * Reformats UTC timestamp strings marked OrderDate into a display form, yielding null on any
 * failure. Writing passes the string through unchanged.
 */
package com.elnevik.storefrontapp.data.remote.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.koin.core.component.KoinComponent

class OrderDateAdapter : KoinComponent {

    @FromJson
    @OrderDate
    fun fromJson(value: String?): String? {
        return try {
            val sdf1 = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.ENGLISH
            )
            // No zone is set on this formatter, so output uses the default time zone.
            val sdf2 = SimpleDateFormat("dd/MM/yyyy, hh:mm a", Locale.ENGLISH)
            sdf1.timeZone = TimeZone.getTimeZone("UTC")
            // Trims fractional seconds to three digits, so .123456 becomes .123. A null value
            // makes parse throw.
            val date = sdf1.parse(value?.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
            // Adds one second, so 10:15:59.500 displays as 10:16.
            date!!.time = date.time + (1 * 1000)
            sdf2.format(date)
        } catch (e: Exception) {
            null
        }
    }

    @ToJson
    fun toJson(@OrderDate value: String) = value
}
