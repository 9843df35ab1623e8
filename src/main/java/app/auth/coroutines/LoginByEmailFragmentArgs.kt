/*
 * Reads the login-by-email screen's argument from a navigation Bundle.
 */
package app.auth.coroutines

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginByEmailFragmentArgs(
    val hasGuestLogin: Boolean = true
) : NavArgs {
    /**
     * @suppress
     */
    @Suppress("unchecked_cast")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginByEmailFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = LoginByEmailFragmentArgs::class.java.classLoader
            val __hasGuestLogin : Boolean
            if (bundle.containsKey("hasGuestLogin")) {
                __hasGuestLogin = bundle.getBoolean("hasGuestLogin")
            } else {
                // A missing key gives true, the same as the constructor default.
                __hasGuestLogin = true
            }
            return LoginByEmailFragmentArgs(__hasGuestLogin)
        }
    }
}
