/*
 * Adapts the option-picker callback to the fragment's view model, so each picked option becomes a
 * single selection.
 */
package app.address

import app.checkout.CheckoutCustomFieldsOptionFragment.OptionSelectionCallback
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.Option

class OptionSelectionListener(
    private val fragment: StandardCustomFieldsFragment
) : OptionSelectionCallback {
    override fun onOptionSelected(customField: CustomField?, option: Option?) {
        // Null field or option values are passed through unchanged.
        fragment.viewModel.selectSingleOption(customField, option)
    }
}
