/*
 * Shows the signed-in user's full name in an editable field and sends changes to the shared
 * profile view model. The profile is reloaded on every resume, and each emitted profile fills the
 * field with the first and last name joined by a space. Save reads the field and starts the update
 * in the view model's scope. The update-status stream turns a success state into a toast and a
 * step back.
 */
package com.elnevik.storefrontapp.ui.userprofile.flat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.base.BaseViewModel
import app.base.StateFragment
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import app.databinding.PersonalInfoBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.userprofile.EditProfileViewModel

class EditProfileFlatFragment : StateFragment() {
    private val viewModel by viewModel<EditProfileViewModel>()
    private lateinit var binding: PersonalInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PersonalInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setColorScheme(appContextWrapper.colorScheme)
        binding.save.setOnClickListener { save() }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // lateinit binding is never touched after onDestroyView.
        viewModel.userProfile.observe(viewLifecycleOwner) { bindFullName(it) }
        viewModel.updateProfileStatus.observe(viewLifecycleOwner) { updated ->
            if (updated) {
                showMessageRes(R.string.profile_updated, true)
                findNavController().navigateUp()
            }
        }
        binding.toolbarLayout.btnBack.setOnClickListener { findNavController().navigateUp() }
    }

    private fun bindFullName(profile: UserProfile) {
        with(profile) {
            // Both parts must be non-null: for example, "Sam" with a null last name leaves the
            // field as it was.
            if (firstName != null && lastName != null)
                binding.fullName.setText("$firstName $lastName")
        }
    }

    override fun getScreenViewModel(): BaseViewModel = viewModel

    override fun onResume() {
        super.onResume()
        // Each reload that emits a profile runs bindFullName again, which can replace text the
        // user typed.
        viewModel.loadUserProfile()
    }

    private fun save() {
        // The text is read on the main thread before launching, so the coroutine works on a
        // snapshot of the field.
        val fullName: String = binding.fullName.text.toString()
        viewModel.viewModelScope.launch {
            viewModel.updateProfileName(fullName)
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
