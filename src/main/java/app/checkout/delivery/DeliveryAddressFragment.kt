package app.checkout.delivery

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.base.BaseViewModel
import app.base.StateFragment
import app.databinding.BaseLocationBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.AddressCity
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeliveryAddressFragment : StateFragment() {
    val viewModel: DeliveryAddressViewModel by viewModel()
    private lateinit var viewBinding: BaseLocationBinding

    override fun getScreenViewModel(): BaseViewModel? = viewModel

    override fun onLoadingChanged(isLoading: Boolean) {
        viewBinding.setIsLoading(isLoading)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BaseLocationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.setStoreConfig(appContextWrapper.getStoreConfig())

        viewBinding.changeBtn.setOnClickListener {
            val action = DeliveryAddressFragmentDirections
                .actionDeliveryAddressFragmentToDeliveryLocationMapDialog()
            findNavController().navigate(action)
        }

        // Address picked on the map screen
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Pair<AppAddress?, Any?>>("ADDRESS_RESULT")
            ?.observe(viewLifecycleOwner, Observer {
                onAddressChanged(it)
            })

        viewModel.onStoreModeFlat.observe(viewLifecycleOwner, Observer {
            onStoreModeFlatChanged(it)
        })
        viewModel.onFieldError.observe(viewLifecycleOwner, Observer {
            FieldErrorChangeListener.onChanged(this, it)
        })
        viewModel.onAddressSelected.observe(viewLifecycleOwner, Observer {
            onAddressChanged(it)
        })
        viewModel.onValidation.observe(viewLifecycleOwner, Observer {
            onValidValuesChanged(it)
        })
        viewModel.onCountries.observe(viewLifecycleOwner, Observer {
            onCountriesChanged(it)
        })
        viewModel.onCities.observe(viewLifecycleOwner, Observer {
            onCitiesChanged(it)
        })

        viewBinding.layoutStandard.edtAddressLine1
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setAddressLine1(s?.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

        viewBinding.layoutStandard.edtAddressLine2
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setAddressLine2(s?.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

        viewBinding.layoutStandard.edtCountry.setOnClickListener {
            viewModel.onCountryClicked()
            // A new country invalidates the chosen city
            viewBinding.layoutStandard.edtCity.text = null
        }

        viewBinding.layoutStandard.edtCity.setOnClickListener {
            viewModel.onCityClicked()
        }

        viewBinding.layoutStandard.edtZipCode
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setZipCode(s?.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
    }

    private fun onAddressChanged(result: Pair<AppAddress?, Any?>?) {
        findNavController().currentBackStackEntry?.savedStateHandle?.set("ADDRESS_DATA", result)

        if (result?.first?.line1.isNullOrBlank()) {
            viewBinding.locationTxt.text = getString(R.string.delivery_address_hint)
        } else {
            viewBinding.locationTxt.text = result?.first?.line1
        }

        viewBinding.setHasLocation(result?.first?.lat != null)
    }

    private fun onValidValuesChanged(valid: Boolean?) {
        viewBinding.setIsValid(valid)
    }

    private fun onStoreModeFlatChanged(enable: Boolean?) {
        viewBinding.layoutStandard.setStoreModeFlat(enable)
    }

    // Shows or clears the error of the field named in the pair
    private object FieldErrorChangeListener {
        fun onChanged(fragment: DeliveryAddressFragment, field: Pair<DeliveryAddressViewModel.AddressField, Boolean?>) {
            val viewBinding = fragment.viewBinding
            when (field.first) {
                DeliveryAddressViewModel.AddressField.ADDRESS_COUNTRY -> {
                    viewBinding.layoutStandard.setCountryError(field.second)
                }
                DeliveryAddressViewModel.AddressField.ADDRESS_CITY -> {
                    viewBinding.layoutStandard.setCityError(field.second)
                }
                DeliveryAddressViewModel.AddressField.ADDRESS_LINE_1 -> {
                    viewBinding.layoutStandard.setLine1Error(field.second)
                }
                DeliveryAddressViewModel.AddressField.ZIP_CODE -> {
                    viewBinding.layoutStandard.setZipCodeError(field.second)
                }
                else -> {
                }
            }
        }
    }

    private fun onCountriesChanged(list: List<AddressCountry>?) {
        list ?: return
        val dialog = ListDialogFragment()
        dialog.setSourceList(list.map { it as OptionInterface })
        dialog.setOnOptionSelectedListener(CountryPickListener(this))
        dialog.show(parentFragmentManager, "Country")
    }

    private fun onCitiesChanged(list: List<AddressCity>?) {
        list ?: return
        val dialog = ListDialogFragment()
        dialog.setSourceList(list.map { it as OptionInterface })
        dialog.setOnOptionSelectedListener(CityPickListener(this))
        dialog.show(parentFragmentManager, "City")
    }

    class CountryPickListener(private val fragment: DeliveryAddressFragment) : ListDialogFragment.OnOptionSelectedListener  {
        override fun onOptionSelected(option: OptionInterface?) {
            fragment.viewModel.selectCountry(option as AddressCountry)
            fragment.viewBinding.layoutStandard.edtCountry.text = option.name
        }
    }

    class CityPickListener(private val fragment: DeliveryAddressFragment) : ListDialogFragment.OnOptionSelectedListener {
        override fun onOptionSelected(option: OptionInterface?) {
            fragment.viewModel.selectCity(option as AddressCity)
            fragment.viewBinding.layoutStandard.edtCity.text = option.name
        }
    }

    companion object {
        const val TAG = "DeliveryAddressFragment"
    }
}
