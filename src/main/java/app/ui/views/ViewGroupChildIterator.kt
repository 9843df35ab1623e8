/*
 * Iterates a ViewGroup's children by index and rechecks childCount on every step.
 */
package app.ui.views

import android.view.View
import android.view.ViewGroup

class ViewGroupChildIterator(private val group: ViewGroup) : MutableIterator<View> {

    private var index = 0

    override fun hasNext() = index < group.childCount

    override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() {
        // Decrementing first keeps the child that shifts into this slot from being skipped.
        group.removeViewAt(--index)
    }
}
