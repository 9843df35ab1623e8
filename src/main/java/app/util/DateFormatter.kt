package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats dates for display, in the app's current locale, and holds the small helpers the screens
 * share (times of day as numbers, amounts, email check, keyboard, layout direction, links and calls).
 */
object DateFormatter {
    fun formatDate(date: Date): String = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(date)

    /** The "MM/dd/yyyy" (UTC) form in which date custom fields keep their value. */
    fun dateFormat(): SimpleDateFormat =
        SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /** The time of day of [date] as "HH:mm", the form the store's working hours use. */
    fun formatTime(date: Date): String = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(date)

    /** A "HH:mm" time of day as hours, e.g. "13:30" is 13.5. */
    fun toDecimalHours(time: String): Float {
        val parts = time.trim().split(":")
        val hours = parts[0].toFloat()
        val minutes = parts.getOrNull(1)?.toFloat() ?: 0f
        return hours + minutes / 60f
    }

    fun roundToDecimals(value: Float, decimals: Int): Double =
        BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

    fun isValidEmail(email: String?): Boolean = email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun isRtl(fragment: Fragment): Boolean =
        fragment.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    fun hideKeyboard(fragment: Fragment) {
        val activity = fragment.activity ?: return
        hideKeyboard(activity, fragment.view ?: activity.currentFocus ?: return)
    }

    fun hideKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun openLink(fragment: Fragment, url: String) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun dial(fragment: Fragment, phone: String) {
        fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
