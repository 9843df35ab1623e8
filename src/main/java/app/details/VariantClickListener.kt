package app.details

import android.view.View
import app.base.BaseListAdapter
import com.elnevik.storefrontapp.data.product.models.variantsUI.AvailableValues
import com.elnevik.storefrontapp.data.product.models.variantsUI.VariantValues
import com.elnevik.storefrontapp.ui.details.VariantsFragment

class VariantClickListener(
    private val fragment: VariantsFragment,
    private val variantValues: VariantValues) : BaseListAdapter.OnItemClickListener {

    override fun onItemClick(view: View, item: Any?, position: Int) {
        val availableValues = item as AvailableValues?

        fragment.listener?.onCartUpdated()
        fragment.viewModel.selectVariant(variantValues.key, availableValues?.value)
    }
}
