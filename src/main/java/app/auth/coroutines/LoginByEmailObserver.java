/*
 * Reacts to LiveData values for an email login fragment, with the branch fixed by an int at
 * construction. One branch calls l() on the fragment's NavController, one forwards a loading flag
 * to the fragment, and one navigates toward checkout, choosing between two destinations based on
 * the emitted Boolean.
 */
package app.auth.coroutines;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.ui.auth.LoginByEmailFragment;

import java.util.Objects;

public final class LoginByEmailObserver implements Observer {

    public final int which;

    public final LoginByEmailFragment fragment;

    public LoginByEmailObserver(LoginByEmailFragment loginByEmailFragment, int i) {
        this.which = i;
        this.fragment = loginByEmailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // For 0 the emitted Boolean's value is never read, so any emission triggers the call; 1 is
        // the loading branch, and every other value, negatives included, is the checkout branch.
        int i = this.which;
        if (i == 0) {
            LoginByEmailFragment loginByEmailFragment = this.fragment;
            Boolean bool = (Boolean) obj;
            int i2 = LoginByEmailFragment.ZERO_VALUE;
            NavController navController = NavHostFragment.findNavController(loginByEmailFragment);
            navController.l();
        } else if (i != 1) {
            LoginByEmailFragment loginByEmailFragment2 = this.fragment;
            Boolean bool2 = (Boolean) obj;
            int i3 = LoginByEmailFragment.ZERO_VALUE;
            NavDirections directions;
            // Boolean.TRUE.equals treats null the same as false, so a null emission still
            // navigates, to the standard checkout action. Only true builds ActionToCheckout, with
            // arguments true and false.
            if (Boolean.TRUE.equals(bool2)) {
                Objects.requireNonNull(LoginByEmailFragmentDirections.Companion);
                directions = new LoginByEmailFragmentDirections.ActionToCheckout(true, false);
            } else {
                Objects.requireNonNull(LoginByEmailFragmentDirections.Companion);
                directions = new ActionOnlyNavDirections(R.id.action_loginByEmailFragment_to_standardCheckoutFragment);
            }
            NavController navController2 = NavHostFragment.findNavController(loginByEmailFragment2);
            navController2.navigate(directions);
        } else {
            LoginByEmailFragment.onLoadingChanged(this.fragment, (Boolean) obj);
        }
    }
}
