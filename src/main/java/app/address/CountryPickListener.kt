/*
 * Handles a country picked in the list dialog: hands it to the view model, shows its name and
 * empties the city field.
 */
package app.address

import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import app.checkout.delivery.ListDialogFragment

class CountryPickListener(private val fragment: StandardDeliveryAddressFragment): ListDialogFragment.OnOptionSelectedListener {
    override fun onOptionSelected(option: OptionInterface?) {
        // Requires an AddressCountry option; a null or other option type makes the cast throw.
        val opt = option as AddressCountry
        fragment.viewModel.selectCountry(opt)
        fragment.getViewBinding().apply {
            layoutStandard.edtCountry.setText(opt.name)
            layoutStandard.edtCity.setText(null)
        }
    }
}
