package app.trackingorder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.ViewItemProductOrderTackingBinding
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase

internal class TrackingOrderAdapter : BaseListAdapter<Purchase, BindingViewHolder<Purchase>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Purchase> {
        val inflater = LayoutInflater.from(parent.context)
        return PurchaseViewHolder(ViewItemProductOrderTackingBinding.inflate(inflater, parent, false))
    }

    /**
     * View holder that binds a [Purchase] to an order tracking row.
     * */
    inner class PurchaseViewHolder(binding: ViewItemProductOrderTackingBinding) : BindingViewHolder<Purchase>(binding) {

        override fun bind(position: Int, item: Purchase?) {
            val itemBinding = this.binding as ViewItemProductOrderTackingBinding
            item?.let {
                itemBinding.language = this@TrackingOrderAdapter.getAppContextWrapper().language
                itemBinding.imageUrl = it.image_url
                itemBinding.title = "${it.quantity}x ${it.name}"
                itemBinding.customFields = it.custom_fields?.filter { it.enabled == true }
                        ?.map { it.title }?.joinToString(separator = ",")
            }

            itemBinding.executePendingBindings()
        }
    }
}
