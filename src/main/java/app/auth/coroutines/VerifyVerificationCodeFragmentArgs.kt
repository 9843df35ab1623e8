/*
 * Typed navigation arguments carrying a single asGuest flag, rebuilt from a Bundle by fromBundle.
 */
package app.auth.coroutines

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyVerificationCodeFragmentArgs(val asGuest: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyVerificationCodeFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(VerifyVerificationCodeFragmentArgs::class.java.classLoader)

            // A missing key yields false, the same as the constructor default.
            val asGuest = if (bundle.containsKey("asGuest")) {
                bundle.getBoolean("asGuest")
            } else {
                false
            }
            return VerifyVerificationCodeFragmentArgs(asGuest)
        }
    }
}
