/*
 * Shows the checkout contact form (full name, first and last name, phone, email) and keeps it in
 * step with CheckoutContactViewModel in both directions. Every text change is pushed to the view
 * model, and LiveData observers fill the fields, enable or disable them, show required-field hints
 * and set the country label and the flat and expanded flags. When the view model emits saved data,
 * the profile is put on the current back stack entry's saved state under CONTACT_DETAILS_DATA.
 * Server-side errors come in through showValidationErrors.
 */
package com.elnevik.storefrontapp.ui.checkout.flat.contactDetails

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import app.base.BaseViewModel
import app.base.StateFragment
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import checkout.contactdetails.CheckoutContactViewModel
import checkout.contactdetails.CheckoutContactViewModel.ValidatedField as ContactField
import checkout.contactdetails.PhoneNumberFilter
import app.databinding.ContactFormBinding
import java.util.HashMap
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.DateFormatter

class CheckoutContactDetailsFragment : StateFragment() {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ContactFormBinding
    private val contactViewModel: CheckoutContactViewModel by viewModel()

    private val phoneNumberFilter: InputFilter = PhoneNumberFilter

    /**
     * override methods
     */
    override fun getScreenViewModel(): BaseViewModel? = contactViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        viewBinding = ContactFormBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewBinding data
        viewBinding.run {
            setColorScheme(appContextWrapper.colorScheme)
            // Assigning the array replaces every filter already on the field, so PhoneNumberFilter
            // is the only filter left on it.
            edtPhoneNumber.filters = arrayOf(phoneNumberFilter)
        }

        // Click Listener
        viewBinding.layoutTitle.setOnClickListener(::onTitleToggle)

        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed and are
        // registered again for a new view without piling up. LiveData delivers values only once
        // the view lifecycle is started, after this method has also added the text listeners
        // below.
        contactViewModel.onProfileData.observe(viewLifecycleOwner, ::populateProfile)
        contactViewModel.onEditableField.observe(viewLifecycleOwner, ::applyFieldEnabled)
        contactViewModel.onEmailMandatory.observe(viewLifecycleOwner, ::bindLoading)
        contactViewModel.onStoreModeFlat.observe(viewLifecycleOwner, ::applyProgressState)
        contactViewModel.onSelectedCountry.observe(viewLifecycleOwner, ::updateCountry)
        contactViewModel.onValidation.observe(viewLifecycleOwner, ::applyFieldValid)
        contactViewModel.onSetData.observe(viewLifecycleOwner, ::onProfileSaved)

        // setText calls in populateProfile fire these listeners too, so the view model gets back
        // the profile values it just emitted.
        viewBinding.edtFullName.doAfterTextChanged { contactViewModel.setFullName(it?.toString()) }

        viewBinding.edtFirstName.doAfterTextChanged { contactViewModel.setFirstName(it?.toString()) }
        viewBinding.edtPhoneNumber.doAfterTextChanged { contactViewModel.setPhone(it?.toString()) }
        viewBinding.edtLastName.doAfterTextChanged { contactViewModel.setLastName(it?.toString()) }
        viewBinding.edtEmail.doAfterTextChanged { contactViewModel.setEmail(it?.toString()) }
    }

    /**
     * Observed data
     */

    private fun populateProfile(profile: UserProfile) {
        viewBinding.edtFullName.setText(profile.getFullName())
        viewBinding.edtPhoneNumber.setText(profile.phone)
        // Text direction is forced only for a non-empty phone; a null or empty phone keeps
        // whatever direction the field already had.
        profile.phone?.let {
            if (it.isNotEmpty()) {
                if (DateFormatter.isRtl(this@CheckoutContactDetailsFragment)) {
                    viewBinding.edtPhoneNumber.textDirection = View.TEXT_DIRECTION_RTL
                } else {
                    viewBinding.edtPhoneNumber.textDirection = View.TEXT_DIRECTION_LTR
                }
            }
        }
        // Removes the phone box background, country selector and underline. Only applyFieldEnabled
        // with PHONE set to true brings them back.
        viewBinding.layoutPhoneNumber.background = null
        viewBinding.txtSelectCountry.visibility = View.GONE
        viewBinding.phoneLine.visibility = View.GONE
        viewBinding.edtFirstName.setText(profile.firstName)
        viewBinding.edtLastName.setText(profile.lastName)
        viewBinding.edtEmail.setText(profile.email)
    }

    /**
     * The same value drives both flags, so a null value is passed to both.
     */
    private fun applyProgressState(inclusive: Boolean?) {
        viewBinding.setIsFlat(inclusive)
        viewBinding.setIsExpanded(inclusive)
    }

    private fun onProfileSaved(profile: UserProfile?) {
        // isDone is true only for a non-null profile, but the error is cleared in both cases. A
        // null profile is still written to saved state, so anyone reading the key can receive
        // null.
        viewBinding.setIsDone(profile != null)
        viewBinding.setError(null)
        findNavController().currentBackStackEntry?.savedStateHandle?.set(
            CONTACT_DETAILS_DATA,
            profile,
        )
    }

    private fun applyFieldEnabled(field: Pair<ContactField, Boolean>) {
        // Only EMAIL and PHONE change enabled state, and other fields are ignored. Disabling the
        // phone leaves its decorations as they are and only turns off input.
        when (field.first) {
            ContactField.EMAIL -> viewBinding.edtEmail.isEnabled = field.second
            ContactField.PHONE -> {
                if (field.second) {
                    viewBinding.txtSelectCountry.visibility = View.VISIBLE
                    viewBinding.layoutPhoneNumber.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.shape_rounded10)
                    viewBinding.phoneLine.visibility = View.VISIBLE
                }
                viewBinding.edtPhoneNumber.isEnabled = field.second
            }
            else -> Unit
        }
    }

    /**
     * A true second value shows the field's required hint, and false hides it.
     */
    private fun applyFieldValid(field: Pair<ContactField, Boolean>) {
        when (field.first) {
            ContactField.EMAIL -> viewBinding.setShowEmailRequiredTxt(field.second)
            ContactField.PHONE -> viewBinding.setShowPhoneRequiredTxt(field.second)
            ContactField.FIRST_NAME -> viewBinding.setShowFNameRequiredTxt(field.second)
            ContactField.LAST_NAME -> viewBinding.setShowLNameRequiredTxt(field.second)
            ContactField.FULL_NAME -> viewBinding.setShowFullNameRequiredTxt(field.second)
            else -> Unit
        }
    }

    private fun bindLoading(emailMandatory: Boolean?) {
        viewBinding.setIsEmailMandatory(emailMandatory)
    }

    private fun updateCountry(country: Country) {
        // Label is the flag, one space, then the country code.
        viewBinding.txtSelectCountry.text = country.flagUnicode + " " + country.countryCode
    }

    fun onTitleToggle(view: View) {
        // A null expanded flag counts as collapsed, so the first tap expands the section.
        viewBinding.setIsExpanded(!(viewBinding.mIsExpanded ?: false))
    }

    /**
     * Shows the server validation errors for the contact fields, or clears them when there are none
     */
    fun showValidationErrors(errors: HashMap<EnumFormValidation, String>?) {
        // Only the NAME, EMAIL and TELEPHONE keys count. A null map, or one holding only other
        // keys, goes to the clearing branch. One message is shown, with NAME taking priority over
        // EMAIL, then TELEPHONE. For example, with EMAIL and TELEPHONE both present, the email
        // message is shown.
        if (errors?.containsKey(EnumFormValidation.NAME) == true ||
            errors?.containsKey(EnumFormValidation.EMAIL) == true ||
            errors?.containsKey(EnumFormValidation.TELEPHONE) == true
        ) {
            contactViewModel.validateFields()
            viewBinding.setIsDone(false)
            viewBinding.setError(
                errors?.get(EnumFormValidation.NAME)
                    ?: errors?.get(EnumFormValidation.EMAIL)
                    ?: errors?.get(EnumFormValidation.TELEPHONE)
            )
        } else {
            viewBinding.setShowFNameRequiredTxt(false)
            viewBinding.setShowLNameRequiredTxt(false)
            viewBinding.setShowEmailRequiredTxt(false)
            viewBinding.setShowPhoneRequiredTxt(false)
            viewBinding.setShowFullNameRequiredTxt(false)
            viewBinding.setError(null)
        }
        // Applies the binding variable changes right away instead of waiting for the next frame.
        viewBinding.executePendingBindings()
    }

    companion object {
        /**
         * Key under which onProfileSaved stores the profile in the back stack entry's saved state.
         */
        const val CONTACT_DETAILS_DATA = "CONTACT_DETAILS_DATA"
    }
}
