/*
 * Groups stateless UI helpers called with an activity or raw values. They parse and shift server
 * timestamps for display, measure the usable screen height, turn HTML into styled text, show a
 * themed custom snackbar and convert Arabic-Indic digits to ASCII digits. The methods share no
 * state. The snackbar takes its colors from the passed AppContextWrapper, and formatTime leaves
 * the final text to DateFormatter.
 */
package app.util

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.makane.pizzasqrd.R

import java.text.SimpleDateFormat
import java.util.Locale

import org.koin.core.component.KoinComponent

import app.base.AppContextWrapper
import app.util.DateFormatter

object UiHelper : KoinComponent {
    fun formatTime(time: String, orderTimeOffset: Int? = 0): String {
        // Any parse failure yields an empty string instead of an exception.
        return try {
            if (time.isNotEmpty()) {
                // No time zone is set, so the text is read in the device's default zone;
                // Locale.ENGLISH keeps parsing independent of the app language.
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                val d = formatter.parse(time)
                // The offset is in milliseconds, like Date.time; for example 3600000 moves the
                // time one hour later, and a null offset leaves it unchanged.
                d.time = d.time + (orderTimeOffset ?: 0)
                DateFormatter.formatDate(d)
            } else {
                ""
            }

        } catch (e: Exception) {
            ""
        }
    }

    // Minutes left over after the whole days are taken out of a count of minutes
    fun getMinute(totalMinutes: Int): Int = totalMinutes % (24 * 60)

    fun getScreenHeight(activity: Activity): Int {

        val height: Int
        // On API 30 and above, the window bounds minus the system bar insets (counted even when
        // hidden) give the height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )

            height = windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

            // Older releases use the default display's full pixel height, so the two branches need
            // not agree on one device.
            height = displayMetrics.heightPixels
        }
        return height
    }

    fun fromHtml(str: String?): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above, this flag puts a single line break after div elements; older
            // releases use the legacy one-argument parser.
            Html.fromHtml(str, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV)
        } else {
            Html.fromHtml(str)
        }
    }

    fun showCustomSnackbar(msg: String, isSuccess: Boolean, activity: Activity, appContextWrapper: AppContextWrapper) {
        val view = activity.window.decorView
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)

        // The default message view is hidden; the custom toast layout is shown instead
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val textView = snackbarLayout.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        textView.visibility = View.INVISIBLE

        // Inflated with a null parent, so the root's layout params from the XML are not applied.
        val customView = LayoutInflater.from(activity).inflate(R.layout.toast, null)
        val toastLayout = customView.findViewById<View>(R.id.toastLayout) as LinearLayout
        val toastImage = customView.findViewById<View>(R.id.icon) as AppCompatImageView
        // Only failure messages lose the icon; successful ones keep it.
        if (!isSuccess) {
            toastImage.visibility = View.GONE
        }
        val toastText = customView.findViewById<View>(R.id.text) as MaterialTextView
        toastText.text = msg
        toastLayout.backgroundTintList = ColorStateList.valueOf(appContextWrapper.colorScheme.backgroundColor)
        toastText.setTextColor(appContextWrapper.colorScheme.textColor)

        // Index 0 places the custom view ahead of the stock snackbar content.
        snackbarLayout.addView(customView, 0)

        customView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        snackbar.show()
    }


    /**
     * Only the ten Arabic-Indic digits are mapped and other characters are kept; for example "٣٠
     * min" becomes "30 min".
     */
    fun arabicToWesternDigits(input: String): String {
        var output = input
        output = output.replace("٠", "0")
        output = output.replace("١", "1")
        output = output.replace("٢", "2")
        output = output.replace("٣", "3")
        output = output.replace("٤", "4")
        output = output.replace("٥", "5")
        output = output.replace("٦", "6")
        output = output.replace("٧", "7")
        output = output.replace("٨", "8")
        output = output.replace("٩", "9")
        return output
    }
}
