/*
 * Hands the field and option chosen in the option dialog to the custom-fields fragment's view
 * model unchanged, nulls included.
 */
package app.details

import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.Option
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment

class CustomFieldOptionListener(private val fragment: CustomFieldsFragment) : OptionDialogFragment.OptionSelectedListener {

    override fun onOptionSelected(field: CustomField?, option: Option?) {
        fragment.viewModel.onDropdownOptionSelected(field, option)
    }
}
