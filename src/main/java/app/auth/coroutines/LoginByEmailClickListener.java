/*
 * Handles clicks on an email login screen, with an int chosen at construction deciding the action:
 * opening sign-up, starting login through the view model, going to the forgot-password
 * destination, or switching to phone login. Every branch acts on the one fragment held in the
 * field.
 */
package app.auth.coroutines;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.ui.auth.LoginByEmailFragment;

import java.util.Objects;

public final class LoginByEmailClickListener implements View.OnClickListener {

    public final int which;

    public final LoginByEmailFragment fragment;

    public LoginByEmailClickListener(LoginByEmailFragment loginByEmailFragment, int i) {
        this.which = i;
        this.fragment = loginByEmailFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to sign-up, 1 to login, 2 to forgot password, and any other value, negatives
        // included, to phone login.
        int i = this.which;
        if (i == 0) {
            LoginByEmailFragment.onSignUpClick(this.fragment, view);
        } else if (i != 1) {
            if (i != 2) {
                LoginByEmailFragment.onPhoneLoginClick(this.fragment, view);
            } else {
                LoginByEmailFragment loginByEmailFragment2 = this.fragment;
                int i3 = LoginByEmailFragment.ZERO_VALUE;
                // requireNonNull only checks that the directions companion is present; the
                // navigation below uses the raw action id with an empty Bundle and no NavOptions.
                Objects.requireNonNull(LoginByEmailFragmentDirections.Companion);
                NavController navController = NavHostFragment.findNavController(loginByEmailFragment2);
                navController.navigate(R.id.action_loginByEmailFragment_to_forgetPasswordFragment, new Bundle(), null);
            }
        } else {
            LoginByEmailFragment loginByEmailFragment = this.fragment;
            int i2 = LoginByEmailFragment.ZERO_VALUE;
            loginByEmailFragment.getLoginViewModel().login();
        }
    }
}
