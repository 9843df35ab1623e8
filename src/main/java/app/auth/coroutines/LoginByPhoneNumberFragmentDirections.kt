/*
 * Holds the single navigation action from the login-by-phone screen to code verification. That
 * action carries asGuest in its Bundle.
 */
package app.auth.coroutines

import android.os.Bundle
import androidx.navigation.NavDirections
import com.makane.pizzasqrd.R

class LoginByPhoneNumberFragmentDirections private constructor() {
    data class ActionLoginByPhoneNumberFragmentToVerifyVerificationCodeFragment(
        val asGuest: Boolean = false
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("asGuest", this.asGuest)
            return result
        }

        /**
         * The action id picks the destination in the navigation graph. The Bundle above supplies
         * its arguments.
         */
        override fun getActionId(): Int = R.id.action_loginByPhoneNumberFragment_to_verifyVerificationCodeFragment
    }

    companion object
}
