package app.preferences

import android.util.Log

/**
 * Where the app reports its analytics events (add_to_cart, initial_checkout, purchase). No analytics
 * service is linked into this build, so each event is written to the log.
 */
class PreferencesStore {
    fun logEvent(name: String) {
        Log.i("Analytics", name)
    }
}
