/*
 * Activity lifecycle callbacks that wait for the target activity's destruction, then remove the
 * registered keyboard layout listener and unregister themselves from the application.
 */
package app.keyboard

import android.app.Activity
import android.app.Application
import android.os.Bundle

class LifecycleCleanupCallbacks(
    private val registrar: LayoutListenerRegistrar,
    private val targetActivity: Activity,
    private val hostActivity: Activity
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityDestroyed(activity: Activity) {
        if (activity == targetActivity) {
            registrar.unregister()
            hostActivity.application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
