/*
 * Takes a city picked in the list dialog, hands it to the fragment's view model and shows its name
 * in the city field.
 */
package app.address2

import app.checkout.delivery.ListDialogFragment
import com.elnevik.storefrontapp.data.checkout.models.AddressCity
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import com.elnevik.storefrontapp.ui.userprofile.addresses.AddEditAddressFragment

class CitySelectListener(private val addressFragment: AddEditAddressFragment) : ListDialogFragment.OnOptionSelectedListener {
    override fun onOptionSelected(oi: OptionInterface?) {
        with(addressFragment) {
            // The non-null assertion throws on a null option before either the view model or the
            // field is touched.
            addressViewModel.selectCity((oi as AddressCity?)!!)
            binding.cityETField.setText((oi as AddressCity?)!!.name)
        }
    }
}
