/*
 * Shows a read-only profile with the phone number and full name, plus a button that opens the
 * name-editing screen. It uses the same view model type as the edit screen. The profile is
 * reloaded on every resume, so returning from editing triggers a fresh load, and each emission
 * goes to bindProfile.
 */
package com.elnevik.storefrontapp.ui.userprofile.flat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.base.BaseViewModel
import app.base.StateFragment
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import app.databinding.ProfileEditBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.userprofile.EditProfileViewModel

class MyProfileFlatFragment : StateFragment() {
    private val viewModel by viewModel<EditProfileViewModel>()
    private lateinit var binding: ProfileEditBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setColorScheme(appContextWrapper.colorScheme)
        binding.editProfile.setOnClickListener {
            // The nav controller is resolved from this fragment, and the action id moves from this
            // screen to the personal-info screen.
            NavHostFragment.findNavController(this).navigate(R.id.action_fragment_edit_profile_flat_to_personal_info_flat)
        }
        viewModel.userProfile.observe(viewLifecycleOwner) { bindProfile(it) }
        binding.toolbarLayout.btnBack.setOnClickListener { findNavController().navigateUp() }
    }

    private fun bindProfile(profile: UserProfile) {
        with(profile) {
            // Each field is filled on its own, so a null phone leaves the number field and its
            // background unchanged.
            if (phone != null)
                with(binding.phoneNumber) {
                    setText(phone)
                    // The background is cleared only once a real number is present.
                    background = null
                }
            // Both parts are needed: "Sam" and "Lee" become "Sam Lee".
            if (firstName != null && lastName != null)
                with(binding.fullName) {
                    setText("$firstName $lastName")
                }
        }
    }

    override fun getScreenViewModel(): BaseViewModel = viewModel

    override fun onResume() {
        super.onResume()
        // This fetches the profile again after returning from the edit screen.
        viewModel.loadUserProfile()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
