/*
 * Handles a city picked in the list dialog: stores it in the view model and shows its name.
 */
package app.address

import com.elnevik.storefrontapp.data.checkout.models.AddressCity
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import app.checkout.delivery.ListDialogFragment

class CityPickListener(private val fragment: StandardDeliveryAddressFragment): ListDialogFragment.OnOptionSelectedListener {
    override fun onOptionSelected(option: OptionInterface?) {
        // Requires an AddressCity option; a null or other option type makes the cast throw.
        val opt = option as AddressCity
        fragment.viewModel.setCity(opt)
        fragment.getViewBinding().apply {
            layoutStandard.edtCity.setText(opt.name)
        }
    }
}
