/*
 * Handles LiveData values for a phone-number login fragment. A selector of 0 treats the emission
 * as a signal to move to the verification-code screen; any other selector passes the emitted
 * Country to the fragment.
 */
package app.auth.coroutines;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.data.auth.models.Country;
import com.elnevik.storefrontapp.ui.auth.LoginByPhoneNumberFragment;

import java.util.Objects;

public final class LoginByPhoneObserver implements Observer {

    public final int which;

    public final LoginByPhoneNumberFragment fragment;

    public LoginByPhoneObserver(LoginByPhoneNumberFragment loginByPhoneNumberFragment, int i) {
        this.which = i;
        this.fragment = loginByPhoneNumberFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.which != 0) {
            LoginByPhoneNumberFragment.onCountrySelected(this.fragment, (Country) obj);
            return;
        }
        LoginByPhoneNumberFragment loginByPhoneNumberFragment = this.fragment;
        // The emitted Boolean is never read; any emission, even false or null, triggers the
        // navigation.
        Boolean bool = (Boolean) obj;
        int i = LoginByPhoneNumberFragment.DEFAULT_VALUE;
        LoginByPhoneNumberFragmentDirections.Companion companion = LoginByPhoneNumberFragmentDirections.Companion;
        // fromCheckout is read from the fragment's login state at the moment of the emission and
        // becomes the only argument of the verification-code action.
        boolean fromCheckout = loginByPhoneNumberFragment.getLoginState().isFromCheckout();
        Objects.requireNonNull(companion);
        LoginByPhoneNumberFragmentDirections.ActionToVerificationCode action = new LoginByPhoneNumberFragmentDirections.ActionToVerificationCode(fromCheckout);
        NavController navController = NavHostFragment.findNavController(loginByPhoneNumberFragment);
        navController.navigate(action);
    }
}
