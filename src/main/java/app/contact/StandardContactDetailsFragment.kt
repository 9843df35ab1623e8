/*
 * Presents a bottom-sheet form for editing a user's first name, last name, email and phone, with a
 * country picker, and reports the result to a callback set by the caller. The profile passed in
 * the arguments goes to the view model, whose LiveData streams fill the fields, toggle error and
 * mandatory flags, and signal when saving has finished. Each text field pushes edits back to the
 * view model through a text watcher. Country choices travel from a nested picker sheet to the view
 * model and come back through onSelectedCountry.
 */
package app.contact

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.coroutines.SelectCountryFragment
import app.base.BaseBottomSheetFragment
import app.base.BaseViewModel
import app.checkout.callbacks.Callback
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import app.databinding.FormBindingBase
import app.orderfields.BottomSheetShowListener
import app.util.DateFormatter
import checkout.contactdetails.PhoneNumberFilter
import org.koin.androidx.viewmodel.ext.android.viewModel

class StandardContactDetailsFragment : BaseBottomSheetFragment() {

    private lateinit var viewBinding: FormBindingBase
    /**
     * Resolved lazily through Koin on first access, and the same instance is returned by
     * getBottomSheetViewModel.
     */
    val viewModel: StandardContactDetailsViewModel by viewModel()
    /**
     * Set only through the companion setListener; while it is null, save and cancel results are
     * dropped.
     */
    private var listener: Callback<in UserProfile>? = null
    /**
     * One picker instance lives as long as this fragment, so the click handler and both country
     * observers show and dismiss the same sheet.
     */
    private val countriesBottomSheet = SelectCountryFragment()

    private val phoneNumberFilter: InputFilter = PhoneNumberFilter.instance

    override fun getBottomSheetViewModel(): BaseViewModel = viewModel

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A save closes the sheet with dismissAllowingStateLoss, which does not pass through
        // onCancel, so no null follows a saved profile.
        listener?.accept(null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(this@StandardContactDetailsFragment, 0))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FormBindingBase.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {
            setColorScheme(appContextWrapper.colorScheme)
            // Assigning the array replaces every filter already on the field, leaving
            // PhoneNumberFilter as the only one.
            edtPhoneNumber.filters = arrayOf(phoneNumberFilter)
        }

        // A missing argument passes null to initData. Observers registered below still get the
        // values the streams hold, because LiveData delivers the latest value once the view
        // lifecycle starts.
        viewModel.initData(arguments?.getParcelable(ARG_DATA))

        viewModel.onProfileData.observe(viewLifecycleOwner,::bindProfile)
        viewModel.onEditableField.observe(viewLifecycleOwner,::onFieldEnabledChanged)
        viewBinding.btnSave.setOnClickListener(LoginClickListener(this, 0))

        viewModel.onEmailMandatory.observe(viewLifecycleOwner, ::onEmailMandatoryChanged)
        viewModel.onPhoneNotValid.observe(viewLifecycleOwner,::onPhoneErrorChanged)
        viewModel.onEmailNotValid.observe(viewLifecycleOwner, ::onEmailErrorChanged)
        // Its EMAIL and PHONE flags drive the same binding setters as onEmailNotValid and
        // onPhoneNotValid, so whichever stream emits last decides whether that error shows.
        viewModel.onValidation.observe(viewLifecycleOwner, ::onFieldErrorChanged)
        viewModel.onSelectedCountry.observe(viewLifecycleOwner, ::onCountrySelected)
        viewModel.onSetData.observe(viewLifecycleOwner, ::onProfileSaved)

        // Each watcher copies the text into the view model after every change, including changes
        // made by setText in bindProfile and onCountryPicked; a null Editable stores null.
        viewBinding.edtFirstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.firstName = s?.toString()
            }

            override fun beforeTextChanged(chars: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(chars: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })

        viewBinding.edtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setPhone(s?.toString())
            }

            override fun beforeTextChanged(chars: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(chars: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })

        viewBinding.edtLastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.lastName = s?.toString()
            }

            override fun beforeTextChanged(chars: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(chars: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })

        viewBinding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.email = s?.toString()
            }

            override fun beforeTextChanged(chars: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(chars: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })

        viewBinding.txtSelectCountry.setOnClickListener(LoginClickListener(this, 1))
        // onSelectedCountry has two observers, onCountrySelected above and this one. Both set the
        // label and dismiss the picker, but only onCountryPicked also rewrites the phone text.
        viewModel.onSelectedCountry.observe(viewLifecycleOwner, ::onCountryPicked)
        // The choice goes to the view model and touches no views here; the label and dismissal
        // follow only when onSelectedCountry emits.
        countriesBottomSheet.onSelectCountryListener = {
            viewModel.selectCountry(it)
        }
    }

    private fun onPhoneErrorChanged(value: Boolean?) {
        viewBinding.setShowPhoneRequiredTxt(value)
        // The message is set on every emission, whether the flag turns the error on or off.
        viewBinding.phoneErrorTxt.text = getString(R.string.validate_phone)

    }

    private fun onEmailErrorChanged(value: Boolean?) {
        viewBinding.setShowEmailRequiredTxt(value)
        viewBinding.emailErrorTxt.text = getString(R.string.please_enter_valid_email)

    }

    private fun onEmailMandatoryChanged(mandatory: Boolean?) {
        viewBinding.setIsEmailMandatory(mandatory)
    }

    /**
     * change.first must be a ContactField and change.second a Boolean or null, or the casts throw.
     * Example: (EMAIL, false) clears the same flag that onEmailErrorChanged sets, but leaves the
     * emailErrorTxt text unchanged.
     */
    private fun onFieldErrorChanged(change: Pair<*, *>) {
        when (change.first as StandardContactDetailsViewModel.ContactField) {
            StandardContactDetailsViewModel.ContactField.FIRST_NAME -> {
                viewBinding.setShowFNameRequiredTxt(change.second as Boolean?)
            }
            StandardContactDetailsViewModel.ContactField.LAST_NAME -> {
                viewBinding.setShowLNameRequiredTxt(change.second as Boolean?)
            }
            StandardContactDetailsViewModel.ContactField.EMAIL -> {
                viewBinding.setShowEmailRequiredTxt(change.second as Boolean?)
            }
            StandardContactDetailsViewModel.ContactField.PHONE -> {
                viewBinding.setShowPhoneRequiredTxt(change.second as Boolean?)
            }
            else -> Unit
        }
    }

    // Only the email field can be switched between enabled and disabled.
    private fun onFieldEnabledChanged(change: Pair<*, *>) {
        when (change.first as StandardContactDetailsViewModel.ContactField) {
            StandardContactDetailsViewModel.ContactField.EMAIL -> {
                // change.second must be a non-null Boolean here, because a null makes the cast
                // throw.
                viewBinding.edtEmail.isEnabled = change.second as Boolean
            }
            else -> Unit
        }
    }

    private fun bindProfile(profile: UserProfile) {
        // setText fires the phone watcher, so setPhone receives the loaded value.
        viewBinding.edtPhoneNumber.setText(profile.phone)
        // Direction is set only for a non-empty phone; a null or empty one keeps the field's
        // current direction.
        if (!profile.phone.isNullOrEmpty()) {
            if (DateFormatter.isRtl(this)) viewBinding.edtPhoneNumber.textDirection = View.TEXT_DIRECTION_RTL
            else viewBinding.edtPhoneNumber.textDirection = View.TEXT_DIRECTION_LTR
        }
        // phoneLine is hidden on every bind, whatever the profile holds.
        viewBinding.phoneLine.visibility = View.GONE


        viewBinding.edtFirstName.setText(profile.firstName)
        viewBinding.edtLastName.setText(profile.lastName)
        viewBinding.edtEmail.setText(profile.email)
    }

    private fun onCountryPicked(country: Country) {
        viewBinding.txtSelectCountry.text = "${country.flagUnicode} ${country.countryCode}"
        if (countriesBottomSheet.isVisible) {
            countriesBottomSheet.dismiss()
        }
        // removePrefix strips only an exact leading match. With countryCode "+44", "+44123456"
        // becomes "123456", while "0123456" stays as it is. The setText then reaches setPhone
        // through the watcher.
        val localCode = viewBinding.edtPhoneNumber.text.toString().removePrefix(country.countryCode)
        viewBinding.edtPhoneNumber.setText(localCode)
    }

    /**
     * Takes a View so it can act as a click handler; showing it through childFragmentManager nests
     * the picker under this sheet.
     */
    fun onCountryPickerClicked(view: View) {
        countriesBottomSheet.show(childFragmentManager, null)
    }

    private fun onProfileSaved(profile: UserProfile) {
        listener?.accept(profile)
        // Unlike a plain dismiss, this does not throw when the host state has already been saved.
        dismissAllowingStateLoss()
    }

    private fun onCountrySelected(country: Country) {
        viewBinding.txtSelectCountry.text = "${country.flagUnicode} ${country.countryCode}"
        if (countriesBottomSheet.isVisible) {
            countriesBottomSheet.dismiss()
        }
    }

    companion object {
        const val TAG = "StandardContactDetailsFragment"
        /**
         * Key under which onViewCreated reads the caller's UserProfile as a Parcelable.
         */
        private const val ARG_DATA = "ARG_DATA"

        // The listener receives the saved profile, or null when the dialog is cancelled.
        @JvmStatic
        fun setListener(fragment: StandardContactDetailsFragment, listener: Callback<in UserProfile>?) {
            fragment.listener = listener
        }
    }
}
