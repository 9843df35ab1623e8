/*
 * Dispatches clicks on a phone-number login fragment to one of three actions chosen by the int
 * given at construction: opening the country-code picker, continuing, or going back through the
 * host activity.
 */
package app.auth.coroutines;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.elnevik.storefrontapp.ui.auth.LoginByPhoneNumberFragment;

public final class LoginByPhoneClickListener implements View.OnClickListener {

    public final int which;

    public final LoginByPhoneNumberFragment fragment;

    public LoginByPhoneClickListener(LoginByPhoneNumberFragment loginByPhoneNumberFragment, int i) {
        this.which = i;
        this.fragment = loginByPhoneNumberFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 is country code, 1 is continue, and any other value, negatives included, is back.
        int i = this.which;
        if (i == 0) {
            LoginByPhoneNumberFragment.onCountryCodeClick(this.fragment, view);
        } else if (i != 1) {
            Fragment loginByPhoneNumberFragment = this.fragment;
            int i2 = LoginByPhoneNumberFragment.DEFAULT_VALUE;
            ComponentActivity activity = loginByPhoneNumberFragment.getActivity();
            // getActivity returns null once the fragment is detached, so the back press is skipped
            // then instead of throwing.
            if (activity != null) {
                activity.onBackPressed();
            }
        } else {
            LoginByPhoneNumberFragment.onContinueClick(this.fragment, view);
        }
    }
}
