/*
 * Dialog listener that calls k on the fragment's NavController for a positive answer and ignores a
 * negative one.
 */
package app.ui.forgetpassword

import androidx.navigation.fragment.findNavController
import app.ui.GenericDialogFragment

class BackNavigationListener(private val fragment: GenericDialogFragment) : GenericDialogFragment.DialogListener {
    override fun onPositive() {
        fragment.findNavController().k()
    }

    override fun onNegative() {}
}
