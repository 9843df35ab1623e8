package app.base

import androidx.lifecycle.Observer
import app.util.UiHelper

/**
 * Observes a bottom sheet's view model for its BaseBottomSheetFragment: kind 0 the progress,
 * 1 the load-more progress, 2 a message resource, 3 a message text.
 */
class BottomSheetObserver<T>(private val fragment: BaseBottomSheetFragment, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        when (kind) {
            0, 1 -> fragment.setViewVisible(value == true)
            2 -> (value as Int?)?.let { showMessage(fragment.getString(it)) }
            else -> (value as String?)?.let { showMessage(it) }
        }
    }

    private fun showMessage(message: String) {
        fragment.activity?.let { UiHelper.showCustomSnackbar(message, false, it, fragment.appContextWrapper) }
    }
}
