/*
 * Shows the signed-in user's profile read-only, using the same EditProfileViewModel as the edit
 * screen. It reloads the profile on every resume and copies its non-null fields into the layout.
 * The back, edit-profile and change-password buttons get their handlers from
 * MyProfileClickListener.
 */
package com.elnevik.storefrontapp.ui.userprofile.standard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.profile.observers.MyProfileClickListener
import app.base.BaseViewModel
import app.base.StateFragment
import app.databinding.ProfileBaseBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.userprofile.EditProfileViewModel

class MyProfileStandardFragment : StateFragment() {
    private lateinit var binding: ProfileBaseBinding

    override fun getScreenViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            ProfileBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume shows edits saved on the edit screen once the user returns
        // here.
        viewModel.loadUserProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setColorScheme(appContextWrapper.colorScheme)
        //toolbar operations
        binding.toolbarLayout.btnBack.setOnClickListener(MyProfileClickListener(this, 0))
        viewModel.userProfile.observe(viewLifecycleOwner) { profile ->
            profile.firstName?.let { binding.firstName.editText?.setText(it) }
            profile.lastName?.let { binding.lastName.editText?.setText(it) }
            profile.email?.let { binding.email.editText?.setText(it) }
            // Unlike the edit screen, the phone here is a text-input layout, so the text goes
            // through its editText.
            profile.phone?.let { binding.phone.editText?.setText(it) }
        }
        binding.editProfile.setOnClickListener(MyProfileClickListener(this, 1))
        binding.btnChangePassword.setOnClickListener(MyProfileClickListener(this, 2))
    }

    /**
     * Koin's viewModel() delegate is lazy, so declaring it after getScreenViewModel still works
     * for any caller after construction.
     */
    private val viewModel: EditProfileViewModel by viewModel()
}
