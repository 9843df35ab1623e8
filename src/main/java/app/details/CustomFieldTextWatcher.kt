/*
 * Reports each finished edit of a custom-field text box to the fragment's view model, together
 * with the CustomField stored as that box's tag. Only afterTextChanged acts, and the tag must
 * already hold a CustomField, or the cast throws.
 */
package app.details

import android.text.Editable
import android.text.TextWatcher
import app.databinding.EditTextCustomFieldBinding
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment

class CustomFieldTextWatcher(private val fragment: CustomFieldsFragment,
                             private val itemBinding: EditTextCustomFieldBinding) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.onEditTextChanged(itemBinding.editText.tag as CustomField, s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // do nothing
    }
}
