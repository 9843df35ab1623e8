package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own preferences file, the one the data layer keeps its values in.
 */
object SharedPrefsProvider {
    fun getPreferences(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences("DATA", Context.MODE_PRIVATE)
}
