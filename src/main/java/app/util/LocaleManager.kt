/*
 * Stores the app's language code in the default shared preferences and builds contexts that use
 * it. toggleLanguage switches the stored code between Arabic and English. createLocalizedContext
 * reads the code back and returns a context whose configuration carries that locale. The toggle
 * must therefore run before the context is rebuilt for a switch to take effect.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList

import androidx.preference.PreferenceManager

import java.util.Locale

object LocaleManager {
    private const val PREF_LANGUAGES = "PREF_LANGUAGES"
    private const val PREF_LOCALE = "PREF_LOCALE"
    const val LANG_ARABIC = "ar"
    const val LANG_ENGLISH = "en"
    fun getSavedLocale(context: Context): String {
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Falls back to English both when the key is absent and when a null was stored.
        return preferences.getString(PREF_LOCALE, LANG_ENGLISH) ?: LANG_ENGLISH
    }

    fun createLocalizedContext(context: Context): Context {
        val code = getSavedLocale(context)
        val config = Configuration()
        val locale = Locale(code)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList(locale)
            // Also replaces the process-wide default locale list, not only this configuration.
            LocaleList.setDefault(localeList)
            config.setLocales(localeList)
        } else {
            config.locale = locale
        }
        // Create a new context with the updated configuration
        return context.createConfigurationContext(config)
    }

    fun toggleLanguage(context: Context) {
        val currentLanguage = getSavedLocale(context)
        // Any stored code other than Arabic, including an unknown one, toggles to Arabic.
        val newLanguage = if (currentLanguage == LANG_ARABIC) LANG_ENGLISH else LANG_ARABIC
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // commit writes synchronously, so a context rebuilt right after this call already reads
        // the new code.
        preferences.edit().putString(PREF_LOCALE, newLanguage).commit()
    }
}
