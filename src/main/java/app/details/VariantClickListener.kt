/*
 * Handles a tap on one value of a variant line. It first notifies the fragment's listener, if one
 * is set, and then asks the view model to select the tapped value under this line's key.
 */
package app.details

import android.view.View
import app.base.BaseListAdapter
import com.elnevik.storefrontapp.data.product.models.variantsUI.AvailableValues
import com.elnevik.storefrontapp.data.product.models.variantsUI.VariantValues
import com.elnevik.storefrontapp.ui.details.VariantsFragment

class VariantClickListener(
    private val fragment: VariantsFragment,
    private val variantValues: VariantValues) : BaseListAdapter.OnItemClickListener<AvailableValues> {

    override fun onItemClick(view: View, item: AvailableValues?, position: Int) {
        val availableValues = item

        fragment.listener?.onCartUpdated()
        // A null item sends a null value, which clears the current selection in the view model.
        fragment.viewModel.selectVariant(variantValues.key, availableValues?.value)
    }
}
