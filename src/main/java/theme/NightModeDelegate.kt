package theme

import androidx.appcompat.app.AppCompatDelegate

/**
 * The app-wide night mode (an AppCompatDelegate.MODE_NIGHT_* value). Applying a different mode
 * recreates the started activities.
 */
object NightModeDelegate {
    val defaultNightMode: Int
        get() = AppCompatDelegate.getDefaultNightMode()

    fun applyNightMode(mode: Int) {
        AppCompatDelegate.setDefaultNightMode(mode)
    }
}
