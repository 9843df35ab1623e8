/*
 * Keeps a layout listener that was added to an activity's root view, so that it can be removed
 * again when the activity goes away.
 */
package app.keyboard

import android.app.Activity
import android.view.ViewTreeObserver

class LayoutListenerRegistrar(
    activity: Activity,
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener
) {
    private val activityRoot = WindowResizeHelper.getActivityRoot(activity)

    fun unregister() {
        activityRoot.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
