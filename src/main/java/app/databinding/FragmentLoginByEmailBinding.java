/*
 * Declares the view holder for an email login screen. It exposes public final references to the
 * inputs, labels, buttons, logo and scroll container, plus a bindable color scheme field. The
 * constructor only stores the views it receives and forwards the component, root and local field
 * count to ViewDataBinding. A concrete subclass must locate the views and implement
 * setColorScheme.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class FragmentLoginByEmailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView createAccount;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailEditText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView emailFieldRequired;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailInput;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView emailTxt;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView forgetPass;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView guestLogin;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView haveAccount;
    @NonNull
    public final android.widget.LinearLayout linearCreateAccount;
    @NonNull
    public final com.google.android.material.button.MaterialButton loginBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logo;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passEditText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView passFieldRequired;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passInput;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView passTxt;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtTitle;
    @Bindable
    public ColorScheme mColorScheme;

    /**
     * The constructor stores the views exactly as given, with no null checks. _localFieldCount
     * tells ViewDataBinding how many observable fields it must track for this binding.
     */
    public FragmentLoginByEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView createAccount, com.google.android.material.textfield.TextInputEditText emailEditText, com.google.android.material.textview.MaterialTextView emailFieldRequired, com.google.android.material.textfield.TextInputLayout emailInput, com.google.android.material.textview.MaterialTextView emailTxt, com.google.android.material.textview.MaterialTextView forgetPass, com.google.android.material.textview.MaterialTextView guestLogin, com.google.android.material.textview.MaterialTextView haveAccount, android.widget.LinearLayout linearCreateAccount, com.google.android.material.button.MaterialButton loginBtn, androidx.appcompat.widget.AppCompatImageView logo, com.google.android.material.textfield.TextInputEditText passEditText, com.google.android.material.textview.MaterialTextView passFieldRequired, com.google.android.material.textfield.TextInputLayout passInput, com.google.android.material.textview.MaterialTextView passTxt, androidx.core.widget.NestedScrollView scrollView, com.google.android.material.textview.MaterialTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createAccount = createAccount;
        this.emailEditText = emailEditText;
        this.emailFieldRequired = emailFieldRequired;
        this.emailInput = emailInput;
        this.emailTxt = emailTxt;
        this.forgetPass = forgetPass;
        this.guestLogin = guestLogin;
        this.haveAccount = haveAccount;
        this.linearCreateAccount = linearCreateAccount;
        this.loginBtn = loginBtn;
        this.logo = logo;
        this.passEditText = passEditText;
        this.passFieldRequired = passFieldRequired;
        this.passInput = passInput;
        this.passTxt = passTxt;
        this.scrollView = scrollView;
        this.txtTitle = txtTitle;
    }

    public static final int LAYOUT_ID;

    static {
        // LAYOUT_ID is fixed at 0 in the static initializer.
        LAYOUT_ID = 0;
    }

    /**
     * Each concrete binding decides which views the scheme affects and how it schedules the
     * rebind.
     */
    public abstract void setColorScheme(@Nullable app.theme.ColorScheme colorScheme);

    public static FragmentLoginByEmailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (FragmentLoginByEmailBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_login_by_email, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
