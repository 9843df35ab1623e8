/*
 * Routes LiveData emissions for a verification-code fragment to one of six static fragment
 * callbacks, chosen by an int fixed at construction. One callback takes the store mode enum; the
 * rest take Strings such as the phone number and error, code error, success and info messages.
 */
package app.auth.coroutines;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.data.store.models.EnumStoreMode;
import com.elnevik.storefrontapp.ui.auth.VerifyVerificationCodeFragment;

public final class VerifyCodeObserver implements Observer {

    public final int which;

    public final VerifyVerificationCodeFragment fragment;

    public VerifyCodeObserver(VerifyVerificationCodeFragment verifyVerificationCodeFragment, int i) {
        this.which = i;
        this.fragment = verifyVerificationCodeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Selectors 0 to 4 are matched one by one; 5 and any other value, negatives included, fall
        // to the info message branch. Each value is cast to its branch's type, so a mismatched
        // emission throws ClassCastException.
        int i = this.which;
        if (i == 0) {
            VerifyVerificationCodeFragment.onPhoneNumberChanged(this.fragment, (String) obj);
        } else if (i == 1) {
            VerifyVerificationCodeFragment.onStoreModeChanged(this.fragment, (EnumStoreMode) obj);
        } else if (i == 2) {
            VerifyVerificationCodeFragment.onErrorMessage(this.fragment, (String) obj);
        } else if (i == 3) {
            VerifyVerificationCodeFragment.onCodeErrorMessage(this.fragment, (String) obj);
        } else if (i == 4) {
            VerifyVerificationCodeFragment.onSuccessMessage(this.fragment, (String) obj);
        } else {
            VerifyVerificationCodeFragment.onInfoMessage(this.fragment, (String) obj);
        }
    }
}
