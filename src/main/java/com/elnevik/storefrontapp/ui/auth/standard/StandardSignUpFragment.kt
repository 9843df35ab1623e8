/*
 * The sign-up form (first name, last name, email, password): the create-account button passes the
 * fields to the shared auth view model's signUp; its field checks and the server's field errors show
 * on the matching input, and a registered user moves on to the email code screen with the email.
 * The sign-in text goes back to the login.
 */
package com.elnevik.storefrontapp.ui.auth.standard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.auth.coroutines.AuthViewModel
import app.auth.coroutines.SignUpField
import app.base.BaseViewModel
import app.base.StateFragment
import app.databinding.CreateAccountBinding
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.makane.pizzasqrd.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * sharedViewModel ties the AuthViewModel to the host activity, so other fragments of that activity
 * see the same state, including the email read when navigating on.
 */
class StandardSignUpFragment : StateFragment() {

    private val viewModel by sharedViewModel<AuthViewModel>()
    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: CreateAccountBinding

    override fun getScreenViewModel(): BaseViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_standard_sign_up, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setColorScheme(appContextWrapper.colorScheme)

        binding.btnCreateAccount.setOnClickListener {
            // Clears all four inputs' errors first, so only messages from this attempt stay shown.
            listOf(binding.firstNameInput, binding.lastNameInput, binding.emailInput, binding.passwordInput).forEach { it.error = null }
            // signUp takes first name, last name, password, then email, in that order. Names and
            // email are trimmed, but the password is passed as typed, so leading or trailing
            // spaces in it count.
            viewModel.signUp(
                binding.firstNameEditText.text.toString().trim(), binding.lastNameEditText.text.toString().trim(),
                binding.passwordEditText.text.toString(), binding.emailEditText.text.toString().trim()
            )
        }
        // popBackStack returns to the screen below instead of pushing a new one, so no second
        // login screen is stacked.
        binding.txtSignIn.setOnClickListener { findNavController().popBackStack() }

        // Each message names its field; any field other than FIRST_NAME, LAST_NAME or EMAIL lands
        // on the password input.
        viewModel.validationMessage.observe(viewLifecycleOwner) { (field, message) ->
            when (field) {
                SignUpField.FIRST_NAME -> binding.firstNameInput
                SignUpField.LAST_NAME -> binding.lastNameInput
                SignUpField.EMAIL -> binding.emailInput
                else -> binding.passwordInput
            }.error = message
        }
        // Server errors arrive as a map keyed by field kind. Only EMAIL and NAME are shown, with
        // NAME going to the first-name input; any other kind is ignored.
        viewModel.onValidation.observe(viewLifecycleOwner) { errors ->
            errors[ValidationException.EnumFormValidation.EMAIL]?.let { binding.emailInput.error = it }
            errors[ValidationException.EnumFormValidation.NAME]?.let { binding.firstNameInput.error = it }
        }
        // The email passed on comes from the view model at that moment, not the edit text.
        // EmailVerificationCodeFragmentArgs.fromBundle throws if the value put is null.
        viewModel.onUserRegisteredSuccessfully.observe(viewLifecycleOwner) {
            findNavController().navigate(
                R.id.action_createAccountFragment_to_emailVerificationCodeFragment,
                Bundle().apply { putString("email", viewModel.email.value) }
            )
        }
    }
}
