/*
 * Takes a country picked in the list dialog, hands it to the view model, shows its name and
 * empties the city field.
 */
package app.address2

import app.checkout.delivery.ListDialogFragment
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import com.elnevik.storefrontapp.ui.userprofile.addresses.AddEditAddressFragment

class CountrySelectListener(private val addressFragment: AddEditAddressFragment) : ListDialogFragment.OnOptionSelectedListener {
    override fun onOptionSelected(oi: OptionInterface?) {
        with(addressFragment) {
            addressViewModel.selectCountry((oi as AddressCountry?)!!)
            binding.countryETField.setText((oi as AddressCountry?)!!.name)
            // Clearing the city text means the field no longer shows a city chosen under the
            // previous country.
            binding.cityETField.setText(null)
        }

    }
}
