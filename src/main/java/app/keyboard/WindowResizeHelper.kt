/*
 * Finds the root view of an activity's content, the view whose height shrinks when the soft
 * keyboard opens in a resizing window.
 */
package app.keyboard

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object WindowResizeHelper {
    fun getActivityRoot(activity: Activity): View =
        (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
}
