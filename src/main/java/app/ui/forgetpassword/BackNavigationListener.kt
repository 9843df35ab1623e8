/*
 * Dialog listener that pops the fragment's NavController back stack for a positive answer and ignores a
 * negative one.
 */
package app.ui.forgetpassword

import androidx.navigation.fragment.findNavController
import app.ui.GenericDialogFragment

class BackNavigationListener(private val fragment: GenericDialogFragment) : GenericDialogFragment.DialogListener {
    override fun onPositive() {
        fragment.findNavController().popBackStack()
    }

    override fun onNegative() {}
}
