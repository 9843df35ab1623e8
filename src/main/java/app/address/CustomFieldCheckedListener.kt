/*
 * Forwards a checkbox or radio button's checked-state change to the view model of the screen that
 * owns the item. The constructor's position value picks both the fragment cast and the binding
 * cast, so a mismatched pair fails with a cast error at the first change. The Option is always
 * read from the button's tag, so the tag must be set when the item is bound.
 */
package app.address

import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import app.base.StateFragment
import app.databinding.CheckableItemBinding
import app.databinding.RadioCustomFieldBinding
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.Option
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment

// position picks the owning screen and binding: 0 and 1 belong to StandardCustomFieldsFragment, 2 and above to CustomFieldsFragment
class CustomFieldCheckedListener(val target: StateFragment, val customField: CustomField, val itemBinding: ViewDataBinding, val position: Int) : CompoundButton.OnCheckedChangeListener {
    /**
     * The button argument is ignored and every value comes from the constructor, so each instance
     * serves exactly one item binding.
     */
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        // For position 2, a null or non-positive maxSelectionNum means no limit. The count comes
        // from the options' isSelected flags, not from the views. With a limit of 2 and two
        // options already selected, checking a third box unticks it and reports false.
        when (position) {
            // The checked state is passed through unchanged, so checking and unchecking both reach
            // setOptionSelected.
            0 -> (target as StandardCustomFieldsFragment).viewModel.setOptionSelected(customField, (itemBinding as CheckableItemBinding).checkBox.tag as Option, checked)
            1 -> (target as StandardCustomFieldsFragment).viewModel.setExclusiveOption(customField, (itemBinding as RadioCustomFieldBinding).radio.tag as Option, checked)
            // once the selection limit is reached, the checkbox is reset and the option reported as unselected
            2 -> when {
                (customField.maxSelectionNum ?: -1) > 0 &&
                        (customField.options?.filter { option ->
                            option.isSelected
                        }?.size ?: 0) >= (customField.maxSelectionNum ?: 0) -> {
                    (itemBinding as CheckableItemBinding).checkBox.isChecked = false
                    (target as CustomFieldsFragment).viewModel.onCheckboxOptionChanged(customField, itemBinding.checkBox.tag as Option, false)
                }
                else -> (target as CustomFieldsFragment).viewModel.onCheckboxOptionChanged(customField, (itemBinding as CheckableItemBinding).checkBox.tag as Option, checked)
            }
            else -> (target as CustomFieldsFragment).viewModel.onRadioOptionChanged(customField, (itemBinding as RadioCustomFieldBinding).radio.tag as Option, checked)
        }
    }
}
