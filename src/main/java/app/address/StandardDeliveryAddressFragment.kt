package app.address

import address.ScreenViewModel.AddressField
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseViewModel
import app.base.StateFragment
import app.checkout.callbacks.Callback
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import databinding.FragmentStandardDeliveryAddressBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class StandardDeliveryAddressFragment: StateFragment() {
    val viewModel: ScreenViewModel by viewModel()
    override fun getScreenViewModel(): BaseViewModel = viewModel

    private lateinit var viewBinding: FragmentStandardDeliveryAddressBinding
    private var listener: Callback<AppAddress>? = null

    companion object {
        const val TAG = "StandardDeliveryAddressFragment"
        private const val ARG_DATA = "ARG_DATA"
    }

    fun setListener(newListener: Callback<AppAddress>?) {
        listener = newListener
    }

    fun getViewBinding() = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentStandardDeliveryAddressBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    @Suppress("deprecation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.strings = appContextWrapper.getStrings()
        // Prefills the form when an existing address was passed in
        viewModel.initData(arguments?.getParcelable<AppAddress>(ARG_DATA))
        viewModel.onPostcodeMandatory.observe(viewLifecycleOwner) {
            viewBinding.layoutStandard.state = it
        }
        viewModel.onDataFilled.observe(viewLifecycleOwner) { address ->
            viewBinding.layoutStandard.edtAddressLine1.setText(address?.line1)
            viewBinding.layoutStandard.edtAddressLine2.setText(address?.line2)
            viewBinding.layoutStandard.edtCountry.setText(address?.countryFullName)
            viewBinding.layoutStandard.edtCity.setText(address?.cityFullName)
            viewBinding.layoutStandard.edtZipCode.setText(address?.postcode)
        }
        viewModel.enableFields.observe(viewLifecycleOwner) {
            viewBinding.layoutStandard.fieldsEnabled = it
        }
        viewModel.onAddressSelected.observe(viewLifecycleOwner) {
            listener?.accept(it)
        }
        viewModel.onValidation.observe(viewLifecycleOwner) {
            when (it.first) {
                AddressField.ADDRESS_LINE_1 -> viewBinding.layoutStandard.addressLineError = it.second
                AddressField.ZIP_CODE -> viewBinding.layoutStandard.zipCodeError = it.second
                AddressField.ADDRESS_COUNTRY -> viewBinding.layoutStandard.countryError = it.second
                AddressField.ADDRESS_CITY -> viewBinding.layoutStandard.cityError = it.second
                else -> {}
            }
        }
        viewModel.onCountries.observe(viewLifecycleOwner) { countries ->
            val titleResId = appContextWrapper.getStrings()?.selectCountryTitle ?: return@observe
            callOptionPickDialog(titleResId, countries, CountryPickListener(this))
        }
        viewModel.onCities.observe(viewLifecycleOwner) { cities ->
            val titleResId = appContextWrapper.getStrings()?.selectCityTitle ?: return@observe
            callOptionPickDialog(titleResId, cities, CityPickListener(this))
        }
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
        viewBinding.layoutStandard.edtCountry.setOnClickListener {
            viewModel.loadCountries()
        }
        viewBinding.layoutStandard.edtCity.setOnClickListener {
            viewModel.loadCities()
        }
        viewBinding.layoutStandard.edtZipCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) { viewModel.setPostcode(s?.toString()) }
        })
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        viewBinding.isLoading = isLoading
    }
}
