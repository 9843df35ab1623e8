/*
 * Flips the check box of a checkable row whenever a view is clicked. The listener keeps the row
 * binding and an integer kind; onClick sends kind 0 to the first branch and every other value to
 * the default branch. Each branch reads the binding's check box and sets it to the opposite of its
 * current state.
 */
package app.address;

import android.view.View;
import android.widget.CheckBox;

import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment;

import app.databinding.CheckableItemBinding;

public final class CheckBoxToggleListener implements View.OnClickListener {
    // Selects which screen's handler runs in onClick.
    public final int kind;
    public final CheckableItemBinding itemBinding;

    public CheckBoxToggleListener(CheckableItemBinding binding, int kind) {
        this.kind = kind;
        this.itemBinding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CheckableItemBinding checkableItemBinding = this.itemBinding;
                StandardCustomFieldsFragment.Companion companion = StandardCustomFieldsFragment.Companion;
                CheckBox checkBox = checkableItemBinding.checkBox;
                // The box is inverted, not set to a fixed value, so a checked box becomes
                // unchecked and an unchecked one becomes checked on each click.
                checkBox.setChecked(!checkBox.isChecked());
                return;
            default:
                CheckableItemBinding checkableItemBinding2 = this.itemBinding;
                CustomFieldsFragment.Companion companion2 = CustomFieldsFragment.Companion;
                CheckBox checkBox2 = checkableItemBinding2.checkBox;
                checkBox2.setChecked(!checkBox2.isChecked());
                return;
        }
    }
}
