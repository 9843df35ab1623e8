/*
 * Handles clicks on a verification-code fragment, selecting one of four actions with the int
 * passed at construction. Two branches call the single-letter NavController methods l() and k(),
 * one submits the entered code, and one asks the auth view model to request a new code, reusing
 * the fromCheckout flag from the fragment's navigation arguments.
 */
package app.auth.coroutines;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.ui.auth.VerifyVerificationCodeFragment;

public final class VerifyCodeClickListener implements View.OnClickListener {

    public final int which;

    public final VerifyVerificationCodeFragment fragment;

    public VerifyCodeClickListener(VerifyVerificationCodeFragment verifyVerificationCodeFragment, int i) {
        this.which = i;
        this.fragment = verifyVerificationCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0, 1 and 2 are explicit; every other int, negatives included, reaches the default
        // branch.
        switch (this.which) {
            case 0:
                VerifyVerificationCodeFragment verifyVerificationCodeFragment = this.fragment;
                int i = VerifyVerificationCodeFragment.DEFAULT_VALUE2;
                NavController navController = NavHostFragment.findNavController(verifyVerificationCodeFragment);
                navController.l();
                return;
            case 1:
                VerifyVerificationCodeFragment verifyVerificationCodeFragment2 = this.fragment;
                int i2 = VerifyVerificationCodeFragment.DEFAULT_VALUE2;
                verifyVerificationCodeFragment2.submitCode();
                return;
            case 2:
                VerifyVerificationCodeFragment verifyVerificationCodeFragment3 = this.fragment;
                int i3 = VerifyVerificationCodeFragment.DEFAULT_VALUE2;
                AuthViewModel viewModel = verifyVerificationCodeFragment3.getViewModel();
                // The flag comes from the fragment's navigation arguments, so this request carries
                // the same fromCheckout value the screen was opened with.
                boolean fromCheckout = verifyVerificationCodeFragment3.getArgs().isFromCheckout();
                AuthViewModel.Companion companion = AuthViewModel.Companion;
                // null is passed as the second argument of the request.
                viewModel.requestVerificationCode(fromCheckout, null);
                return;
            default:
                VerifyVerificationCodeFragment verifyVerificationCodeFragment4 = this.fragment;
                int i4 = VerifyVerificationCodeFragment.DEFAULT_VALUE2;
                NavController navController2 = NavHostFragment.findNavController(verifyVerificationCodeFragment4);
                navController2.k();
                return;
        }
    }
}
