/*
 * Shows an editable delivery address form backed by StandardDeliveryAddressViewModel, which holds
 * the address state. Text watchers push typed address lines and postcode to the view model. The
 * country and city fields open list dialogs, and CountryPickListener and CityPickListener write
 * the chosen values back. The view model answers through LiveData with prefill values, mandatory
 * and required-field flags, option lists and the finished address, which goes to the Callback
 * listener. An address passed to newInstance prefills the form once the view exists.
 */
package app.address

import app.address.StandardDeliveryAddressViewModel.AddressField
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseViewModel
import app.base.StateFragment
import androidx.lifecycle.viewModelScope
import app.checkout.callbacks.Callback
import app.checkout.delivery.ListDialogFragment
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import app.databinding.FragmentStandardDeliveryAddressBinding
import com.makane.pizzasqrd.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class StandardDeliveryAddressFragment: StateFragment() {
    val viewModel: StandardDeliveryAddressViewModel by viewModel()
    override fun getScreenViewModel(): BaseViewModel = viewModel

    private lateinit var viewBinding: FragmentStandardDeliveryAddressBinding
    private var listener: Callback<AppAddress>? = null

    companion object {
        const val TAG = "StandardDeliveryAddressFragment"
        private const val ARG_DATA = "ARG_DATA"

        /**
         * The address goes into the arguments bundle and is read back in onViewCreated; the
         * listener is only held in a field.
         */
        fun newInstance(address: AppAddress?, listener: Callback<AppAddress>?) =
            StandardDeliveryAddressFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_DATA, address) }
                setListener(listener)
            }
    }

    fun setListener(newListener: Callback<AppAddress>?) {
        listener = newListener
    }

    /**
     * Used by the pick listeners; it throws if called before onCreateView has assigned the
     * lateinit binding.
     */
    fun getViewBinding() = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentStandardDeliveryAddressBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Covers the deprecated getParcelable(String) call below.
     */
    @Suppress("deprecation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setColorScheme(appContextWrapper.colorScheme)
        // Prefills the form when an existing address was passed in
        arguments?.getParcelable<AppAddress>(ARG_DATA)?.let {
            // initData is launched in the view model's coroutine scope, so the work is tied to the
            // view model rather than the view.
            viewModel.viewModelScope.launch { viewModel.initData(it) }
        }
        viewModel.onPostcodeMandatory.observe(viewLifecycleOwner) {
            viewBinding.layoutStandard.setIsPostcodeMandatory(it)
        }
        // A null address clears all five fields. setText on the two address lines and the postcode
        // also fires their text watchers, which feed the values back into the view model.
        viewModel.onDataFilled.observe(viewLifecycleOwner) { address ->
            viewBinding.layoutStandard.edtAddressLine1.setText(address?.line1)
            viewBinding.layoutStandard.edtAddressLine2.setText(address?.line2)
            viewBinding.layoutStandard.edtCountry.setText(address?.countryFullName)
            viewBinding.layoutStandard.edtCity.setText(address?.cityFullName)
            viewBinding.layoutStandard.edtZipCode.setText(address?.postcode)
        }
        viewModel.enableFields.observe(viewLifecycleOwner) {
            viewBinding.layoutStandard.setEnableFields(it)
        }
        // Forwards the finished address to the caller; if no listener is set, it is dropped.
        viewModel.onAddressSelected.observe(viewLifecycleOwner) {
            listener?.accept(it)
        }
        // The pair carries the field and whether its required message is shown; other fields are
        // ignored.
        viewModel.onValidation.observe(viewLifecycleOwner) {
            when (it.first) {
                AddressField.ADDRESS_LINE_1 -> viewBinding.layoutStandard.setShowAddressLine1RequiredTxt(it.second)
                AddressField.ZIP_CODE -> viewBinding.layoutStandard.setShowPostcodeRequiredTxt(it.second)
                AddressField.ADDRESS_COUNTRY -> viewBinding.layoutStandard.setShowCountryRequiredTxt(it.second)
                AddressField.ADDRESS_CITY -> viewBinding.layoutStandard.setShowCityRequiredTxt(it.second)
                else -> {}
            }
        }
        // Each emission opens a new dialog; the country and city dialogs share one tag.
        viewModel.onCountries.observe(viewLifecycleOwner) { countries ->
            ListDialogFragment.newInstance(getString(R.string.select_country), countries).apply {
                listener = CountryPickListener(this@StandardDeliveryAddressFragment)
            }.show(parentFragmentManager, "OptionDialogFragment")
        }
        viewModel.onCities.observe(viewLifecycleOwner) { cities ->
            ListDialogFragment.newInstance(getString(R.string.select_city), cities).apply {
                listener = CityPickListener(this@StandardDeliveryAddressFragment)
            }.show(parentFragmentManager, "OptionDialogFragment")
        }
        // Each edit sends the whole current text, not just the change.
        viewBinding.layoutStandard.edtAddressLine1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) { viewModel.setLine1(s?.toString()) }
        })
        viewBinding.layoutStandard.edtAddressLine2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) { viewModel.setLine2(s?.toString()) }
        })
        // Country and city are picked, not typed: a click asks the view model to refresh its
        // options, and the matching dialog opens when onCountries or onCities emits.
        viewBinding.layoutStandard.edtCountry.setOnClickListener {
            viewModel.refreshCountries()
        }
        viewBinding.layoutStandard.edtCity.setOnClickListener {
            viewModel.refreshCities()
        }
        viewBinding.layoutStandard.edtZipCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) { viewModel.setPostcode(s?.toString()) }
        })
    }

    /**
     * Overrides the base-class loading hook to toggle the progress indicator in the binding.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        viewBinding.setShowProgress(isLoading)
    }
}
