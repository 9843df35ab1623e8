/*
 * Shows a product's variant values in rows. Each row's binding gets the app colour scheme and one
 * AvailableValues item, and is applied at once.
 */
package details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.VariantBinding
import com.elnevik.storefrontapp.data.product.models.variantsUI.AvailableValues
import com.makane.pizzasqrd.R

class VariantsAdapter : BaseListAdapter<AvailableValues, BindingViewHolder<AvailableValues>>() {
    /**
     * viewType is ignored, so every row uses view_variant_item.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<AvailableValues> {
        val binding = DataBindingUtil.inflate<VariantBinding>(
            LayoutInflater.from(parent.context), R.layout.view_variant_item, parent, false
        )
        return VariantViewHolder(binding)
    }

    inner class VariantViewHolder(binding: VariantBinding) : BindingViewHolder<AvailableValues>(binding) {
        override fun bind(pos: Int, item: AvailableValues?) {
            (getViewDataBinding() as VariantBinding).apply {
                setColorScheme(appContextWrapper.colorScheme)
                setAvailableValues(item)
                executePendingBindings()
            }
        }
    }
}
