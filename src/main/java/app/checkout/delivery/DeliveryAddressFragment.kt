/*
 * Collects a delivery address on one screen, sending each edit of the two address lines and the
 * postcode straight to DeliveryAddressViewModel, while country and city are picked from list
 * dialogs built from the view model's lists. The view model's LiveData streams then drive the UI:
 * field errors, flat mode, whether a postcode is mandatory, and the selected address. An address
 * can also come back from the map dialog through this back-stack entry's saved state under
 * "ADDRESS_RESULT". Both address sources go through onAddressChanged. viewBinding is assigned in
 * onCreateView, and every observer and listener here reads it afterwards.
 */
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
    /**
     * Koin supplies this view model; it is not private because the nested pick listeners call it
     * through their fragment reference.
     */
    val viewModel: DeliveryAddressViewModel by viewModel()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: BaseLocationBinding

    override fun getScreenViewModel(): BaseViewModel? = viewModel

    override fun onLoadingChanged(isLoading: Boolean) {
        viewBinding.setShowProgress(isLoading)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = BaseLocationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.setColorScheme(appContextWrapper.colorScheme)

        viewBinding.changeBtn.setOnClickListener {
            val action = DeliveryAddressFragmentDirections
                .actionDeliveryAddressFragmentToDeliveryLocationMapDialog()
            // The map dialog sends its answer back through the saved-state handle of this
            // fragment's back-stack entry, which the observer below reads.
            findNavController().navigate(action)
        }

        // Address picked on the map screen
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Pair<AppAddress?, Any?>>("ADDRESS_RESULT")
            ?.observe(viewLifecycleOwner, Observer {
                // Observers are bound to viewLifecycleOwner, so they stop when the view is
                // destroyed and are registered again on each onViewCreated.
                onAddressChanged(it)
            })

        viewModel.onStoreModeFlat.observe(viewLifecycleOwner, Observer {
            onStoreModeFlatChanged(it)
        })
        viewModel.onValidation.observe(viewLifecycleOwner, Observer {
            // The object holds no fragment, so this fragment is passed with each (field, flag)
            // pair.
            FieldErrorChangeListener.onChanged(this, it)
        })
        viewModel.onAddressSelected.observe(viewLifecycleOwner, Observer {
            onAddressChanged(it)
        })
        viewModel.onPostcodeMandatory.observe(viewLifecycleOwner, Observer {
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
                    // afterTextChanged runs on every change, including setText calls, so the view
                    // model gets each intermediate value; a null Editable is passed on as null.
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
            // Only asks for the list; the dialog opens later, when onCountries emits.
            viewModel.getSupportedCountries()
            // A new country invalidates the chosen city
            viewBinding.layoutStandard.edtCity.setText(null)
        }

        viewBinding.layoutStandard.edtCity.setOnClickListener {
            // The city dialog opens when onCities emits.
            viewModel.refreshCities()
        }

        viewBinding.layoutStandard.edtZipCode
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setPostcode(s?.toString())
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
        // Saves the pair, possibly null, under a separate key "ADDRESS_DATA", so this write does
        // not push a new value into the "ADDRESS_RESULT" LiveData observed above.
        findNavController().currentBackStackEntry?.savedStateHandle?.set("ADDRESS_DATA", result)

        // True for a null pair, a null address, a null line1 or whitespace only, so for example a
        // line1 of "  " shows the hint text.
        if (result?.first?.line1.isNullOrBlank()) {
            viewBinding.locationTxt.text = getString(R.string.delivery_address_hint)
        } else {
            viewBinding.locationTxt.text = result?.first?.line1
        }

        // Depends on latitude, not on line1, so an address with lat set but a blank line1 shows
        // the hint yet still counts as present.
        viewBinding.setHasAddress(result?.first?.lat != null)
    }

    private fun onValidValuesChanged(valid: Boolean?) {
        viewBinding.layoutStandard.setIsPostcodeMandatory(valid)
    }

    private fun onStoreModeFlatChanged(enable: Boolean?) {
        viewBinding.setIsFlat(enable)
    }

    // Shows or clears the error of the field named in the pair
    private object FieldErrorChangeListener {
        fun onChanged(fragment: DeliveryAddressFragment, field: Pair<DeliveryAddressViewModel.AddressField, Boolean?>) {
            val viewBinding = fragment.viewBinding
            when (field.first) {
                DeliveryAddressViewModel.AddressField.ADDRESS_COUNTRY -> {
                    viewBinding.layoutStandard.setShowCountryRequiredTxt(field.second)
                }
                DeliveryAddressViewModel.AddressField.ADDRESS_CITY -> {
                    viewBinding.layoutStandard.setShowCityRequiredTxt(field.second)
                }
                DeliveryAddressViewModel.AddressField.ADDRESS_LINE_1 -> {
                    // Unlike the other fields, this one sets visibility directly; a null or false
                    // flag hides the text.
                    viewBinding.layoutStandard.txtAddressLine1Required.visibility =
                        if (field.second == true) View.VISIBLE else View.GONE
                }
                DeliveryAddressViewModel.AddressField.ZIP_CODE -> {
                    viewBinding.layoutStandard.setShowPostcodeRequiredTxt(field.second)
                }
                else -> {
                }
            }
        }
    }

    private fun onCountriesChanged(list: List<AddressCountry>?) {
        // A null list is ignored and no dialog is shown.
        list ?: return
        // Every non-null emission opens a new dialog tagged "Country"; each element is cast to
        // OptionInterface so the dialog can list it.
        val dialog = ListDialogFragment.newInstance(getString(R.string.select_country), list.map { it as OptionInterface })
        // The listener keeps the fragment so the choice can be written to both the view model and
        // the country field.
        dialog.listener = CountryPickListener(this)
        dialog.show(parentFragmentManager, "Country")
    }

    private fun onCitiesChanged(list: List<AddressCity>?) {
        list ?: return
        val dialog = ListDialogFragment.newInstance(getString(R.string.select_city), list.map { it as OptionInterface })
        dialog.listener = CityPickListener(this)
        dialog.show(parentFragmentManager, "City")
    }

    class CountryPickListener(private val fragment: DeliveryAddressFragment) : ListDialogFragment.OnOptionSelectedListener  {
        override fun onOptionSelected(option: OptionInterface?) {
            // The cast relies on the dialog having been built from AddressCountry items in
            // onCountriesChanged; the view model is told before the field text is set.
            fragment.viewModel.selectCountry(option as AddressCountry)
            fragment.viewBinding.layoutStandard.edtCountry.setText(option.name)
        }
    }

    class CityPickListener(private val fragment: DeliveryAddressFragment) : ListDialogFragment.OnOptionSelectedListener {
        override fun onOptionSelected(option: OptionInterface?) {
            // The cast relies on the dialog having been built from AddressCity items in
            // onCitiesChanged.
            fragment.viewModel.selectCity(option as AddressCity)
            fragment.viewBinding.layoutStandard.edtCity.setText(option.name)
        }
    }

    companion object {
        const val TAG = "DeliveryAddressFragment"

        /**
         * Takes no arguments, so the fragment needs no Bundle to start.
         */
        fun newInstance() = DeliveryAddressFragment()
    }
}
