package app.checkout

import androidx.navigation.fragment.findNavController
import app.ui.GenericDialogFragment

/**
 * Navigates back when the dialog's positive button is pressed.
 */
class NavigateBackListener(
    private val fragment: GenericDialogFragment
) : GenericDialogFragment.DialogListener {
    override fun onPositive() {
        fragment.findNavController().navigateUp()
    }
    override fun onNegative() {}
}
