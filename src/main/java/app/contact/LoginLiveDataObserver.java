/*
 * Passes LiveData updates to static handlers on the contact details fragment, so one observer
 * class serves nine observed values. The action code set when the observer is built picks the
 * handler and decides how the untyped value is cast.
 */
package app.contact;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.data.auth.models.Country;
import com.elnevik.storefrontapp.data.auth.models.UserProfile;

import app.cart.Cart;

public final class LoginLiveDataObserver implements Observer {
    // Selects which handler this observer runs.
    public final int action;
    public final StandardContactDetailsFragment fragment;

    public LoginLiveDataObserver(StandardContactDetailsFragment standardContactDetailsFragment, int action) {
        this.action = action;
        this.fragment = standardContactDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each case casts the value to the type its handler takes, so an observer whose code does
        // not match the LiveData it watches throws a ClassCastException on the first update.
        switch (this.action) {
            case 0:
                StandardContactDetailsFragment.onUserProfileLoaded(this.fragment, (UserProfile) obj);
                return;
            case 1:
                StandardContactDetailsFragment.onCountryLoaded(this.fragment, (Country) obj);
                return;
            case 2:
                StandardContactDetailsFragment.onCartLoaded(this.fragment, (Cart) obj);
                return;
            case 3:
                StandardContactDetailsFragment.onLoadingChanged(this.fragment, (Boolean) obj);
                return;
            case 4:
                StandardContactDetailsFragment.onLoginStateChanged(this.fragment, (Boolean) obj);
                return;
            case 5:
                StandardContactDetailsFragment.onValidationChanged(this.fragment, (Boolean) obj);
                return;
            case 6:
                StandardContactDetailsFragment.onCartUpdated(this.fragment, (Cart) obj);
                return;
            case 7:
                StandardContactDetailsFragment.onCountrySelected(this.fragment, (Country) obj);
                return;
            // Any code outside 0 to 7 lands here and treats the value as a user profile.
            default:
                StandardContactDetailsFragment.onUserProfileUpdated(this.fragment, (UserProfile) obj);
                return;
        }
    }
}
