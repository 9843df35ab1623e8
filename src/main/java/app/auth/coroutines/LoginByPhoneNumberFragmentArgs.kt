/*
 * Restores the login-by-phone screen's arguments from a navigation Bundle. It reads the "asGuest"
 * and "fromCheckout" keys that ActionLoginByEmailFragmentToLoginByPhoneNumberFragment writes.
 */
package app.auth.coroutines

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginByPhoneNumberFragmentArgs(
    val asGuest: Boolean = false,
    val fromCheckout: Boolean = false
) : NavArgs {
    /**
     * @suppress
     */
    @Suppress("unchecked_cast")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginByPhoneNumberFragmentArgs {
            bundle.classLoader = LoginByPhoneNumberFragmentArgs::class.java.classLoader
            val __asGuest : Boolean
            if (bundle.containsKey("asGuest")) {
                __asGuest = bundle.getBoolean("asGuest")
            } else {
                __asGuest = false
            }
            val __fromCheckout : Boolean
            // The two flags are read independently, so a bundle holding only "asGuest" yields
            // fromCheckout = false.
            if (bundle.containsKey("fromCheckout")) {
                __fromCheckout = bundle.getBoolean("fromCheckout")
            } else {
                __fromCheckout = false
            }
            return LoginByPhoneNumberFragmentArgs(__asGuest, __fromCheckout)
        }
    }
}
