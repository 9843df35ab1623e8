/*
 * Builds the navigation actions that leave the verification-code screen, either to one of the two
 * checkout screens or back to phone-number login. Each factory wraps one fixed action id in
 * argument-free NavDirections, and the private constructor leaves the companion functions as the
 * only entry point.
 */
package app.auth.coroutines

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.makane.pizzasqrd.R

class VerifyVerificationCodeFragmentDirections private constructor() {
    companion object {
        fun actionVerifyVerificationCodeFragmentToCheckoutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_verifyVerificationCodeFragment_to_checkoutFragment)

        fun actionVerifyVerificationCodeFragmentToStandardCheckoutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_verifyVerificationCodeFragment_to_standardCheckoutFragment)

        fun actionVerifyVerificationCodeFragmentToLoginByPhoneNumberFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_verifyVerificationCodeFragment_to_loginByPhoneNumberFragment)
    }
}
