/*
 * List adapter for order tracking rows. Each row inflates an OrderItemBinding and fills it from a
 * Purchase: color scheme, image, a quantity-prefixed name such as "2x Pizza", and the titles of
 * its enabled custom fields.
 */
package app.trackingorder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.OrderItemBinding
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase

internal class TrackingOrderAdapter : BaseListAdapter<Purchase, BindingViewHolder<Purchase>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Purchase> {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches item views itself.
        return PurchaseViewHolder(OrderItemBinding.inflate(inflater, parent, false))
    }

    /**
     * View holder that binds a [Purchase] to an order tracking row.
     * */
    inner class PurchaseViewHolder(binding: OrderItemBinding) : BindingViewHolder<Purchase>(binding) {

        override fun bind(position: Int, item: Purchase?) {
            val itemBinding = getViewDataBinding() as OrderItemBinding
            item?.let {
                itemBinding.setColorScheme(this@TrackingOrderAdapter.appContextWrapper.colorScheme)
                itemBinding.setImageUrl(it.image_url)
                itemBinding.setName("${it.quantity}x ${it.name}")
                // Only fields whose enabled is exactly true are kept, and their titles are joined
                // by commas without spaces, e.g. "Size,Color". A null custom_fields leaves the
                // text null.
                itemBinding.setCustomFieldsText(it.custom_fields?.filter { it.enabled == true }
                        ?.map { it.title }?.joinToString(separator = ","))
            }

            // Applies bindings now rather than on the next frame, and runs even when item is null.
            itemBinding.executePendingBindings()
        }
    }
}
