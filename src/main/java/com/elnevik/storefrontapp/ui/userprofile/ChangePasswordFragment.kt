/*
 * Lets the user change the password. Save reads the three trimmed fields and launches a
 * ChangePasswordCoroutine in the view model's scope with an empty error list. Results come back
 * through the view model's LiveData: validation errors are shown on the matching fields, and any
 * save-status emission closes the screen through back navigation.
 */
package com.elnevik.storefrontapp.ui.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.StateFragment
import com.google.android.material.textfield.TextInputLayout
import app.databinding.ChangePasswordBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.userprofile.ChangePasswordCoroutine
import app.userprofile.ChangePasswordViewModel

/**
 * Screen used to change the password
 *
 */
class ChangePasswordFragment : StateFragment() {
    private lateinit var binding: ChangePasswordBinding

    private val viewModel: ChangePasswordViewModel by viewModel()
    override fun getScreenViewModel(): BaseViewModel = viewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setColorScheme(appContextWrapper.colorScheme)
        viewModel.getFieldsValidation().observe(viewLifecycleOwner) { showFieldErrors(it) }
        // Any emitted value is taken as completion and navigates back, whatever its content.
        viewModel.getSaveStatus().observe(viewLifecycleOwner) { requireActivity().onBackPressed() }
        binding.save.setOnClickListener { onSaveClicked(it) }
        binding.toolbarLayout.btnBack.setOnClickListener { requireActivity().onBackPressed() }
    }

    fun onSaveClicked(view: View) {
        // Each value is null if the layout has no edit text and is otherwise trimmed, so " abc "
        // is sent as "abc".
        val currentPassword = binding.currentPassword.editText?.text?.toString()?.trim()
        val newPassword = binding.newPassword.editText?.text?.toString()?.trim()
        val confirmPassword = binding.confirmPassword.editText?.text?.toString()?.trim()

        // Pairs of (field view id, error message string id) collected while validating
        val errorFieldsList: ArrayList<Pair<Int, Int>> = ArrayList()
        val changePasswordCoroutine = ChangePasswordCoroutine(confirmPassword, errorFieldsList, newPassword, currentPassword, viewModel)
        // Running in viewModelScope ties the work to the view model rather than to the fragment's
        // view.
        viewModel.viewModelScope.launch(block = changePasswordCoroutine)
    }

    fun showFieldErrors(errorFieldsList: ArrayList<Pair<Int, Int>>) {
        // All three errors are cleared first, so a field fixed since the last attempt loses its
        // old message.
        binding.currentPassword.error = null
        binding.newPassword.error = null
        binding.confirmPassword.error = null

        errorFieldsList.forEach {
            // Ids not found in this layout are skipped. For example, a list holding only the
            // new-password id shows just that one error.
            val field = binding.root.findViewById<TextInputLayout>(it.first) ?: return@forEach
            field.error = getString(it.second)
        }
    }
}
