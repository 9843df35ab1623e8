/*
 * Adds a putValue extension that writes a value to SharedPreferences through the typed setter
 * matching its runtime type, committing synchronously.
 */
package app.util

import android.content.SharedPreferences

import androidx.core.content.edit

object PrefsWriter {
    fun SharedPreferences.putValue(key: String, value: Any?) {
        when (value) {
            // A null goes through putString, which removes the key; types such as Double or Set
            // reach the throwing branch.
            null, is String -> edit(commit = true) { putString(key, value as String?) }
            is Int -> edit(commit = true) { putInt(key, value) }
            is Boolean -> edit(commit = true) { putBoolean(key, value) }
            is Float -> edit(commit = true) { putFloat(key, value) }
            is Long -> edit(commit = true) { putLong(key, value) }
            else -> {
                throw UnsupportedOperationException("Not yet implemented")
            }
        }
    }
}
