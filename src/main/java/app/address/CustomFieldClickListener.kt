/*
 * Handles taps on a radio custom-field row by sending the radio's Option tag, with a flipped
 * checked state, to the owning screen's view model.
 */
package app.address

import android.view.View
import app.base.StateFragment
import app.databinding.RadioCustomFieldBinding
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.Option
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment

// position picks the owning screen: 0 is StandardCustomFieldsFragment, anything else CustomFieldsFragment
class CustomFieldClickListener(val target: StateFragment, val customField: CustomField, val itemBinding: RadioCustomFieldBinding, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (position) {
            // The value sent is the negation of isChecked at tap time. A radio that is currently
            // checked is reported as false, and an unchecked one as true.
            0 -> (target as StandardCustomFieldsFragment).viewModel.setExclusiveOption(customField, itemBinding.radio.tag as Option, !itemBinding.radio.isChecked)
            else -> (target as CustomFieldsFragment).viewModel.onRadioOptionChanged(customField, itemBinding.radio.tag as Option, !itemBinding.radio.isChecked)
        }
    }
}
