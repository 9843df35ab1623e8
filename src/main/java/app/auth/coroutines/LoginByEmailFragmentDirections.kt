/*
 * Holds the navigation actions leaving the login-by-email screen. The private constructor and
 * empty companion mean the class is never instantiated. Instead, each nested action is built
 * directly, and it packs its flags into a Bundle under the keys that the matching Args classes
 * read back.
 */
package app.auth.coroutines

import android.os.Bundle
import androidx.navigation.NavDirections
import com.makane.pizzasqrd.R

class LoginByEmailFragmentDirections private constructor() {
    data class ActionLoginByEmailFragmentToLoginByPhoneNumberFragment(
        val asGuest: Boolean = false,
        val fromCheckout: Boolean = false
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("asGuest", this.asGuest)
            result.putBoolean("fromCheckout", this.fromCheckout)
            return result
        }

        override fun getActionId(): Int = R.id.action_loginByEmailFragment_to_loginByPhoneNumberFragment
    }

    /**
     * The default here is false, while LoginByEmailFragmentArgs defaults hasGuestLogin to true
     * when the key is missing.
     */
    data class ActionLoginByEmailFragmentToStandardSignUpFragment(
        val hasGuestLogin: Boolean = false
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("hasGuestLogin", this.hasGuestLogin)
            return result
        }

        override fun getActionId(): Int = R.id.action_loginByEmailFragment_to_standardSignUpFragment
    }

    companion object
}
