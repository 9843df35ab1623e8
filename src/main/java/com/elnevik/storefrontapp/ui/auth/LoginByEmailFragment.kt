/*
 * Runs an email-and-password login screen. It checks both fields locally, passes them to an
 * activity-shared auth view model, and routes the user according to what that view model emits.
 * The binding is inflated in onCreateView, and onViewCreated then wires click listeners, text
 * watchers and three LiveData observers tied to the view lifecycle. Results lead to the home
 * activity, the verify screen, phone login, registration or password reset.
 */
package com.elnevik.storefrontapp.ui.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.auth.coroutines.AuthViewModel
import app.auth.coroutines.LoginByEmailFragmentArgs
import app.auth.coroutines.LoginByEmailFragmentDirections
import app.base.BaseViewModel
import app.base.StateFragment
import com.makane.pizzasqrd.R
import app.databinding.FragmentLoginByEmailBinding
import app.extensions.textString
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoginByEmailFragment : StateFragment() {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so sibling auth fragments
     * observe and update the same AuthViewModel state.
     */
    private val viewModel by sharedViewModel<AuthViewModel>()
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentLoginByEmailBinding
    private val args: LoginByEmailFragmentArgs by navArgs()
    /**
     * Hands the base class the same shared instance used here, not a fragment-scoped one.
     */
    override fun getScreenViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        viewBinding =
            FragmentLoginByEmailBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding space
        viewBinding.setColorScheme(appContextWrapper.colorScheme)

        // events space
        viewBinding.loginBtn.setOnClickListener { onLoginClick() }

        viewBinding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // This only hides the hint. It appears again solely through onLoginClick, and
            // whitespace-only input leaves it visible because isNotBlank is false.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isNotBlank()) {
                        viewBinding.emailFieldRequired.visibility = View.GONE
                    }
                }
            }
        })

        viewBinding.passEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isNotBlank()) {
                        viewBinding.passFieldRequired.visibility = View.GONE
                    }
                }
            }
        })

        // The emitted Boolean is passed straight through as skipVerification, deciding between
        // home and the verify screen.
        viewModel.loginSuccess.observe(viewLifecycleOwner,
            Observer {
                startHomeActivity(it)
            })

        viewModel.showGuestLogin.observe(viewLifecycleOwner,
            Observer {
                // Both conditions must hold, so a true emission still hides the button when the
                // navigation argument hasGuestLogin is false.
                if (it == true && args.hasGuestLogin) {
                    viewBinding.guestLogin.visibility = View.VISIBLE
                } else
                    viewBinding.guestLogin.visibility = View.GONE
            })

        viewBinding.guestLogin.setOnClickListener { onGuestLoginClick() }

        // A true value resubmits whatever is currently in the two fields, while a false value
        // sends the user to the verify screen instead.
        viewModel.verifyMobileNumber.observe(viewLifecycleOwner,
            Observer { isUserActive ->
                if (isUserActive) {
                    onLoginClick()
                } else {
                    isUserActive?.let { goToVerifyMobileActivity() }
                }
            })

        viewBinding.forgetPass.setOnClickListener { navigateToForgetPassFragment() }
        viewBinding.createAccount.setOnClickListener { navigateToRegisterFragment() }
    }

    /**
     * Forwards hasGuestLogin so the phone-number screen applies the same guest-login rule.
     */
    private fun onGuestLoginClick() {
        val action =
            LoginByEmailFragmentDirections.ActionLoginByEmailFragmentToLoginByPhoneNumberFragment(args.hasGuestLogin)
        NavHostFragment.findNavController(this)
            .navigate(action)
    }

    private fun onLoginClick() {
        val email = viewBinding.emailEditText.textString()
        val password = viewBinding.passEditText.textString()

        if (email.isEmpty() || password.isEmpty()) {
            if (email.isEmpty()) {
                viewBinding.emailFieldRequired.visibility = View.VISIBLE
            }
            if (password.isEmpty()) {
                viewBinding.passFieldRequired.visibility = View.VISIBLE
            }
        } else {
            viewModel.login(email, password)
        }
    }

    private fun navigateToRegisterFragment() {
        Navigation.findNavController(viewBinding.root)
            .navigate(R.id.action_loginByEmailFragment_to_createAccountFragment)
    }

    /**
     * Reached both from a false verifyMobileNumber emission and from a false loginSuccess
     * emission.
     */
    private fun goToVerifyMobileActivity() {
        val navController = NavHostFragment.findNavController(this@LoginByEmailFragment)
        navController.navigate(R.id.action_loginFragment_to_verifyFragment)
    }

    private fun navigateToForgetPassFragment() {
        val action = ActionOnlyNavDirections(R.id.action_loginByEmailFragment_to_forgetPasswordFragment)
        NavHostFragment.findNavController(this@LoginByEmailFragment).navigate(action)
    }

    /**
     * When true, it opens the home activity with the view model's storeMode. If the fragment has
     * no activity at that moment, nothing happens.
     */
    private fun startHomeActivity(skipVerification: Boolean) {
        if (skipVerification) {
            activity?.let { AuthUtils.goToHomeActivity(it, viewModel.storeMode) }
        } else {
            goToVerifyMobileActivity()
        }
    }
}
