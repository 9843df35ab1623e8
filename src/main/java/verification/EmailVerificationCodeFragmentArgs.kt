/*
 * Reads the email verification code screen's argument, the email the code was sent to, from a
 * navigation Bundle.
 */
package verification

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * email is required and non-null. fromBundle throws IllegalArgumentException both when the key is
 * missing and when it maps to null.
 */
data class EmailVerificationCodeFragmentArgs(
    val email: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailVerificationCodeFragmentArgs {
            // Sets the loader before any read, so values load with the app's classes.
            bundle.classLoader = EmailVerificationCodeFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                // getString also returns null when the key holds a non-String value, and the check
                // below then rejects it.
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return EmailVerificationCodeFragmentArgs(__email)
        }
    }
}
