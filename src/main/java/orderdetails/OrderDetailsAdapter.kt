/*
 * Displays a list of Purchase rows through data binding, inflating each from
 * view_item_order_history_cart. Every holder reads the adapter's imageTheme at bind time, so a
 * change shows only on rows bound afterwards.
 */
package orderdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.AbstractPurchaseItemBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance

class OrderDetailsAdapter : BaseListAdapter<Purchase, BindingViewHolder<Purchase>>() {
    var imageTheme: ProductImageAppearance =
        ProductImageAppearance.Non

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Purchase> {
        val binding = DataBindingUtil.inflate<AbstractPurchaseItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_order_history_cart,
            parent,
            false
        )
        return PurchaseViewHolder(binding)
    }


    inner class PurchaseViewHolder(binding: AbstractPurchaseItemBinding) :
        BindingViewHolder<Purchase>(binding) {

        override fun bind(position: Int, item: Purchase?) {
            val binding = getViewDataBinding() as AbstractPurchaseItemBinding
            binding.setColorScheme(appContextWrapper.colorScheme)
            binding.setImageTheme(imageTheme)
            item?.let {
                binding.setPurchase(it)
                // Flags the final row by comparing with itemCount at bind time; a null item leaves
                // the holder's previous purchase and flag in place.
                binding.setIsLastItem(position == itemCount - 1)
            }
            // Applies the bindings now rather than on the next frame, so recycled rows show
            // current data.
            getViewDataBinding().executePendingBindings()
        }
    }
}
