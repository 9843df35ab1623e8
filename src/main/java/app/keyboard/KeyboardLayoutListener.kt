/*
 * Layout listener on an activity's root view that tells whether the soft keyboard is open: the
 * keyboard counts as open while the visible part of the window is shorter than the root view by
 * more than 15% of the root's height. The callback runs only when that state changes.
 */
package app.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

class KeyboardLayoutListener(
    private val activity: Activity,
    private val onKeyboardVisibilityChanged: (Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    private val visibleFrame = Rect()
    private var wasOpen = false

    override fun onGlobalLayout() {
        val root = WindowResizeHelper.getActivityRoot(activity)
        root.getWindowVisibleDisplayFrame(visibleFrame)
        val rootHeight = root.rootView.height
        val isOpen = rootHeight - visibleFrame.height() > rootHeight * 0.15
        if (isOpen == wasOpen) {
            return
        }
        wasOpen = isOpen
        onKeyboardVisibilityChanged(isOpen)
    }
}
