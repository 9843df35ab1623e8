/*
 * Watches the forget-password request status: on success it shows a dialog telling the user that
 * the reset link was sent to the email, and the dialog's button goes back through
 * BackNavigationListener.
 */
package app.ui.forgetpassword

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ui.GenericDialogFragment
import com.makane.pizzasqrd.R

class ForgetPasswordStateObserver(private val fragment: Fragment, private val which: Int) : Observer<Boolean> {
    override fun onChanged(success: Boolean?) {
        if (success == true) {
            val dialog = GenericDialogFragment.newInstance(
                fragment.getString(R.string.forget_password),
                fragment.getString(R.string.reset_password_link_sent), R.string.ok
            )
            dialog.setListener(BackNavigationListener(dialog))
            dialog.show(fragment.childFragmentManager, "GenericDialogFragment")
        }
    }
}
