/*
 * Shows an address form that is used both to add a new address and to edit or delete an existing
 * one, depending on the mode in the navigation arguments. onViewCreated sets up the form for that
 * mode, fills the fields from the passed address when editing, wires the click listeners and
 * attaches AddressObserver instances, each bound to this fragment, to the view model's LiveData
 * streams. The save and edit buttons both read the field texts and pass them to
 * saveAddressValidation, together with the address index and the edit flag. A country chosen in
 * the bottom sheet goes into the view model and comes back through selectedCountryCode to
 * onCountrySelected. The binding is inflated in onCreateView, which must run before onViewCreated
 * uses it.
 */
package com.elnevik.storefrontapp.ui.userprofile.addresses

import util.ViewTextHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.address2.AddEditAddressFragmentArgs
import app.address2.AddEditAddressViewModel
import app.address2.AddressObserver
import app.address2.DeleteAddressBottomSheet
import app.address2.saveAddressValidation
import app.auth.coroutines.SelectCountryFragment
import app.base.BaseViewModel
import app.base.StateFragment
import app.databinding.AddressFormBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.address.models.EnumAddressMode
import com.elnevik.storefrontapp.data.auth.models.Country
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddEditAddressFragment: StateFragment(), DeleteAddressBottomSheet.DeleteListener {

    /**
     * Address being edited; it stays null in add mode, so the index passed to save is then null
     * and the index passed to delete is -1.
     */
    private var address: Address? = null
    /**
     * Declared lateinit, so any access before onCreateView runs throws.
     */
    lateinit var binding: AddressFormBinding
    private val args: AddEditAddressFragmentArgs by navArgs()
    /**
     * A new sheet is created on each onViewCreated; onCountrySelected needs it to be initialized
     * already.
     */
    private lateinit var countriesBottomSheet: SelectCountryFragment
    val addressViewModel: AddEditAddressViewModel by viewModel()
    /**
     * Set to true only for EditAddress and passed through to saveAddressValidation.
     */
    private var isEditMode = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddressFormBinding.inflate(
            inflater,
            container,
            false
        )
        binding.setColorScheme(appContextWrapper.colorScheme)
        return binding.root
    }

    override fun getScreenViewModel(): BaseViewModel? = addressViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must exist before its listener is set below and before selectedCountryCode can emit into
        // onCountrySelected.
        countriesBottomSheet = SelectCountryFragment()

        // Any mode other than AddAddress or EditAddress leaves the binding flags at their
        // defaults.
        when (args.modeType) {
            EnumAddressMode.AddAddress -> {
                isEditMode = false
                binding.setShowAddress2(true)
                binding.setIsEnabled(true)
                binding.setShowAsMandatory(true)
                binding.setTitle(resources.getString(R.string.add_address))
            }
            EnumAddressMode.EditAddress -> {
                // Edit mode starts with the enabled flag off and no mandatory markers, unlike add
                // mode.
                binding.setIsEnabled(false)
                binding.setShowAsMandatory(false)
                binding.setTitle(resources.getString(R.string.my_address_title))
                isEditMode = true
                address = args.addressData
                binding.setShowAsMandatory(false)
                // The view model receives the passed address before the fields are filled from it.
                addressViewModel.applyAddress(address)

                address?.let {
                    binding.firstNameET.setText(address?.firstName)
                    binding.lastNameET.setText(address?.lastName)
                    binding.addressLine1ET.setText(address?.line1)
                    // The second address line is shown and filled only when the stored address has
                    // one; otherwise its visibility stays at the binding default.
                    if (!address?.line2.isNullOrEmpty()) {
                        binding.setShowAddress2(true)
                        binding.addressLine2ET.setText(address?.line2)
                    }
                    binding.phoneET.setText(it.telephone)
                    binding.emailETField.setText(it.email)
                    binding.cityETField.setText(it.cityName)
                    binding.zipCodeETField.setText(it.postcode)
                    binding.countryETField.setText(it.countryName)
                }

                // Becomes an empty string when there is no address or no telephone.
                addressViewModel.currentPhoneNumber = address?.telephone ?: ""

                // Only edit mode gets the toolbar action button, and its click opens the delete
                // confirmation set up below.
                binding.toolbarLayout.setHasActionBtn(true)

                binding.toolbarLayout.setBtnActionDrawable(ContextCompat.getDrawable(
                    requireActivity(),
                    (R.drawable.ic_action_delete)
                ))
                binding.toolbarLayout.setBtnActionDrawableColor(appContextWrapper.colorScheme.secondaryColor)
            }
            else -> {
            }
        }

        binding.toolbarLayout.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.countryETField.setOnClickListener {
            onCountryPickerClick(it)
        }

        binding.cityETField.setOnClickListener {
            addressViewModel.updateCities()
        }

        binding.selectCountryCode.setOnClickListener {
            countriesBottomSheet.show(childFragmentManager, null)
        }

        // The sheet does not update the UI directly; the view model stores the country, and the
        // selectedCountryCode observer then calls onCountrySelected.
        countriesBottomSheet.onSelectCountryListener = {
            addressViewModel.setSelectedCountryCode(it)
        }

        addressViewModel.selectedCountryCode.observe(viewLifecycleOwner) {
            onCountrySelected(it)
        }

        // The same observer class handles every stream and is told which one it has by the number
        // it is given.
        addressViewModel.onCountries.observe(viewLifecycleOwner, AddressObserver(this, 6))

        addressViewModel.onCities.observe(viewLifecycleOwner, AddressObserver(this, 7))
        binding.saveAddressBtn.setOnClickListener {
            onSaveClick(it)
        }
        binding.EditAddressBtn.setOnClickListener {
            onSaveClick(it)
        }
        binding.toolbarLayout.btnAction.setOnClickListener {
            DeleteAddressBottomSheet().apply { listener = this@AddEditAddressFragment }
                .show(childFragmentManager, DeleteAddressBottomSheet.TAG)
        }

        addressViewModel.addressList.observe(viewLifecycleOwner, AddressObserver(this, 0))

        addressViewModel.onCountryList.observe(viewLifecycleOwner, AddressObserver(this, 4))

        addressViewModel.fieldsValidation.observe(viewLifecycleOwner, AddressObserver(this, 1))

        addressViewModel.mydAddress.observe(viewLifecycleOwner, AddressObserver(this, 2))

        addressViewModel.editAddress.observe(viewLifecycleOwner, AddressObserver(this, 3))
    }

    fun onCountrySelected(country: Country) {
        // For a country whose code is X, the field reads its flag, a space, then X.
        binding.selectCountryCode.text = country.flagUnicode + " " + country.countryCode
        if (countriesBottomSheet.isVisible) {
            countriesBottomSheet.dismiss()
        }
        // Removes the code only when the phone text starts with it; with code "+1", "+15551234"
        // becomes "5551234", and text without that prefix is left unchanged.
        binding.phoneET.setText(
            binding.phoneET.text.toString().removePrefix(country.countryCode)
        )
    }

    private fun onSaveClick(it: View) {
        val firstName = ViewTextHelper.getText(binding.firstNameET)
        val lastName = ViewTextHelper.getText(binding.lastNameET)
        val adressLine1Data = ViewTextHelper.getText(binding.addressLine1ET)
        val adressLine2Data = ViewTextHelper.getText(binding.addressLine2ET)
        val countryName = ViewTextHelper.getText(binding.countryETField)
        val cityName = ViewTextHelper.getText(binding.cityETField)
        // Despite its name, this value is the trimmed text of the phone field, and it is read
        // directly rather than through ViewTextHelper.
        val selectedCountryCode =
            binding.phoneET.text.toString().trim()
        val emailData = ViewTextHelper.getText(binding.emailETField)
        val zipCode = ViewTextHelper.getText(binding.zipCodeETField)
        // Validation and saving happen in the view model; the index is null when no address was
        // passed.
        addressViewModel.saveAddressValidation(
            firstName,
            lastName,
            adressLine1Data,
            countryName,
            cityName,
            selectedCountryCode,
            emailData,
            zipCode,
            adressLine2Data,
            address?.index,
            isEditMode
        )
    }

    /**
     * Ignores the list contents; in edit mode it reselects the stored address's country by its
     * code, or by an empty code when no address is set.
     */
    fun onAddressListChanged(list: List<*>) {
        if (args.modeType == EnumAddressMode.EditAddress) {
            addressViewModel.selectCountryByCode(address?.countryCode ?: "")
        }
    }

    /**
     * Only asks the view model to reload the countries; the result arrives through the onCountries
     * observer.
     */
    private fun onCountryPickerClick(v: View) {
        addressViewModel.refreshCountries()
    }

    /**
     * Called by DeleteAddressBottomSheet after the user confirms; the index falls back to -1 when
     * no address was passed.
     */
    override fun onDeleteConfirmed() {
        // Only the index identifies the address to delete
        addressViewModel.deleteAddress(
            Address(null, null, null, null, null, null, null, null, null, address?.index ?: -1)
        )
    }
}
