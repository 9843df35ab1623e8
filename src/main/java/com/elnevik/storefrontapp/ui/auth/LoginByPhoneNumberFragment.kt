/*
 * Lets the user enter a phone number and pick a country, then asks the shared auth view model to
 * send a verification code. Clicks start the request, and the view model's codeSent update moves
 * the user to the confirmation screen. A country picked in the bottom sheet goes to the view
 * model, and its selectedCountry update refreshes the label.
 */
package com.elnevik.storefrontapp.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.coroutines.AuthViewModel
import app.auth.coroutines.LoginByPhoneNumberFragmentArgs
import app.auth.coroutines.LoginByPhoneNumberFragmentDirections
import app.auth.coroutines.SelectCountryFragment
import app.base.BaseViewModel
import app.base.StateFragment
import app.databinding.PhoneEntryBinding
import com.makane.pizzasqrd.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoginByPhoneNumberFragment : StateFragment() {

    override fun getScreenViewModel(): BaseViewModel = viewModel

    // Shared with the hosting activity so the auth flow keeps one view model across screens
    private val viewModel by sharedViewModel<AuthViewModel>()
    private val args by navArgs<LoginByPhoneNumberFragmentArgs>()

    /**
     * One sheet instance is created with the fragment and reused on every show.
     */
    private val countriesBottomSheet = SelectCountryFragment()
    private lateinit var binding: PhoneEntryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<PhoneEntryBinding>(
            inflater, R.layout.fragment_login_by_phone_number, container, false
        ).also {
            // The binding is stored here because onViewCreated and every listener read it through
            // the lateinit field.
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setColorScheme(appContextWrapper.colorScheme)
        binding.setShowTitleTxt(args.fromCheckout)

        viewModel.codeSent.observe(viewLifecycleOwner, {
            onLoadingChanged(false)
            findNavController().navigate(
                LoginByPhoneNumberFragmentDirections
                    .ActionLoginByPhoneNumberFragmentToVerifyVerificationCodeFragment(args.asGuest)
            )
        })

        binding.continueBtn.setOnClickListener {
            val phoneTxt = binding.phone.text.toString().trim()
            // Blank or whitespace-only input shows the required hint and sends no request.
            if (phoneTxt.isEmpty()) {
                binding.fieldRequired.visibility = View.VISIBLE
            } else {
                binding.fieldRequired.visibility = View.GONE
                viewModel.sendVerificationCodeToPhoneNumber(
                    args.asGuest, phoneTxt
                )
            }
        }

        binding.selectCountry.setOnClickListener {
            countriesBottomSheet.show(childFragmentManager, null)
        }

        viewModel.selectedCountry.observe(viewLifecycleOwner, { country ->
            binding.selectCountry.text = "${country.flagUnicode} ${country.countryCode}"
            // Only dismiss when shown, since LiveData also delivers the current country on first
            // observe while the sheet is closed.
            if (countriesBottomSheet.isVisible) {
                countriesBottomSheet.dismiss()
            }
        })

        binding.toolbarLayout.btnBack.setOnClickListener {
            // Back closes the whole hosting activity, not just this screen.
            activity?.finish()
        }

        // Only forwards the choice; the label update and dismissal happen in the selectedCountry
        // observer.
        countriesBottomSheet.onSelectCountryListener = { country ->
            viewModel.selectCountry(country)
        }
    }
}
