/*
 * List adapter that shows OptionInterface items as radio option rows. Each row is filled through
 * data binding with the app colour scheme and the item's title and selected flag.
 */
package app.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.RadioOptionBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.product.models.OptionInterface

class CheckoutFlowState : BaseListAdapter<OptionInterface, BindingViewHolder<OptionInterface>>() {

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<OptionInterface> {
        val li = LayoutInflater.from(parent.context)
        // Inflated with attachToRoot set to false because the RecyclerView attaches the row
        // itself. The layout must generate a RadioOptionBinding.
        val uiBinding = DataBindingUtil.inflate<RadioOptionBinding>(
            li,
            R.layout.view_product_custom_option,
            parent,
            false
        )
        return OptionViewHolder(uiBinding)
    }

    inner class OptionViewHolder(binding: RadioOptionBinding) :
        BindingViewHolder<OptionInterface>(binding) {

        override fun bind(position: Int, item: OptionInterface?) {
            val vdb = getViewDataBinding() as RadioOptionBinding
            vdb.setColorScheme(appContextWrapper.colorScheme)

            // A null item refreshes only the colour scheme, so the title and selection from the
            // row's earlier binding stay in place.
            item?.run {
                vdb.setTitle(item.title)
                vdb.setIsSelected(item.isSelected)
                // Every row gets allOptionsFree set to true, whatever the item holds.
                vdb.setAllOptionsFree(true)
            }

            // Applies the bound values at once, so a recycled row does not briefly show stale
            // data.
            getViewDataBinding().executePendingBindings()
        }
    }
}
