/*
 * Shows and edits the signed-in user's name and phone, with a country picker for the phone's
 * dialling code. View setup in onViewCreated binds the EditProfileViewModel's LiveData to the
 * form: the loaded profile fills the fields, the chosen country updates the picker label and the
 * phone text, and a validation list drives the per-field errors. Save sends the trimmed first
 * name, last name and phone to the view model, and a saved update steps back.
 * The profile is reloaded on every resume.
 */
package com.elnevik.storefrontapp.ui.userprofile.standard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.auth.coroutines.SelectCountryFragment
import app.base.BaseViewModel
import app.base.StateFragment
import com.google.android.material.textfield.TextInputLayout
import com.makane.pizzasqrd.R
import app.databinding.ProfileFormBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.userprofile.EditProfileViewModel

class EditProfileStandardFragment : StateFragment() {
    private lateinit var binding: ProfileFormBinding
    override fun getScreenViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            ProfileFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than once lets the form pick up changes made while the screen was
        // in the background.
        viewModel.loadUserProfile()
    }

    private val viewModel: EditProfileViewModel by viewModel()
    /**
     * One sheet instance lives as long as the fragment, so it outlives view recreation; its
     * selection listener is set again in onViewCreated each time.
     */
    private val countriesBottomSheet = SelectCountryFragment()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setColorScheme(appContextWrapper.colorScheme)
        //toolbar operations
        binding.toolbarLayout.btnBack.setOnClickListener { findNavController().navigateUp() }
        // Only non-null fields overwrite the form, so a null value leaves whatever text is already
        // there.
        viewModel.userProfile.observe(viewLifecycleOwner) { profile ->
            profile.firstName?.let { binding.firstName.editText?.setText(it) }
            profile.lastName?.let { binding.lastName.editText?.setText(it) }
            profile.email?.let { binding.email.editText?.setText(it) }
            profile.phone?.let { binding.phone.setText(it) }
        }
        // The email field is shown but not sent; a missing editText yields null instead of an
        // empty string.
        binding.save.setOnClickListener {
            val firstName = binding.firstName.editText?.text?.toString()?.trim()
            val lastName = binding.lastName.editText?.text?.toString()?.trim()
            val phone = binding.phone.text?.toString()?.trim()
            viewModel.updateProfile(firstName, lastName, phone)
        }
        viewModel.updateProfileStatus.observe(viewLifecycleOwner) { findNavController().navigateUp() }
        // LiveData redelivers the last country when the view is recreated, so the sheet is
        // dismissed only if it is showing. Example: with code "44" and phone text "447700", the
        // phone becomes "7700".
        viewModel.selectedCountry.observe(viewLifecycleOwner) { country ->
            binding.selectCountry.text = "${country.flagUnicode} ${country.countryCode}"
            if (countriesBottomSheet.isVisible) {
                countriesBottomSheet.dismiss()
            }
            // The country code is shown beside the field, so it is stripped from the number
            binding.phone.setText(binding.phone.text.toString().removePrefix(country.countryCode))
        }
        binding.selectCountry.setOnClickListener {
            countriesBottomSheet.show(childFragmentManager, null)
        }
        countriesBottomSheet.onSelectCountryListener = {
            viewModel.setSelectedCountry(it)
        }
        viewModel.fieldsValidation.observe(viewLifecycleOwner) { errors ->
            if (errors.isEmpty()) {
                // An empty list clears every error shown by earlier validation.
                binding.firstName.error = null
                binding.lastName.error = null
                binding.phoneError.visibility = View.GONE
            } else {
                // Each entry pairs a field's view id with the string id of its error message
                for (error in errors) {
                    // Other ids must belong to TextInputLayouts under the root, since they are
                    // looked up and cast as such.
                    if (error.first != R.id.phone) {
                        binding.root.findViewById<TextInputLayout>(error.first).error = getString(error.second)
                        continue
                    }
                    // The phone has its own error view, so its message id is not used.
                    binding.phoneError.visibility = View.VISIBLE
                }
            }
        }
    }
}
