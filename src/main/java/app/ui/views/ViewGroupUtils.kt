/*
 * Exposes a ViewGroup's children as a lazy Sequence, where each iteration starts a fresh
 * ViewGroupChildIterator over the live child list.
 */
package app.ui.views

import android.view.View
import android.view.ViewGroup

object ViewGroupUtils {

    @JvmStatic
    fun children(group: ViewGroup): Sequence<View> {
        return object : Sequence<View> {
            override fun iterator(): Iterator<View> {
                return ViewGroupChildIterator(group)
            }
        }
    }
}
