/*
 * Inflates one data-bound row per delivery method and hands each row the app colour scheme, its
 * item and the adapter-wide storeType. Because storeType is a plain property, setting it does not
 * by itself refresh rows that are already bound.
 */
package app.address

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.DeliveryMethodItemBinding
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode

class DeliveryMethodAdapter : BaseListAdapter<DeliveryMethodInterface, BindingViewHolder<DeliveryMethodInterface>>() {

    var storeType: EnumStoreMode? = null

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<DeliveryMethodInterface> {
        val inflater = LayoutInflater.from(parent.context)
        val binding: DeliveryMethodItemBinding = DeliveryMethodItemBinding.inflate(inflater, parent, false)
        return DeliveryMethodViewHolder(binding)
    }

    inner class DeliveryMethodViewHolder(binding: DeliveryMethodItemBinding) : BindingViewHolder<DeliveryMethodInterface>(binding) {
        override fun bind(position: Int, item: DeliveryMethodInterface?) {
            val itemBinding = getViewDataBinding() as DeliveryMethodItemBinding
            itemBinding.setColorScheme(appContextWrapper.colorScheme)
            itemBinding.setItem(item)
            itemBinding.setStoreType(storeType)
            // Forces the binding to apply now rather than on the next frame, so a recycled row
            // never briefly shows the previous item's values.
            getViewDataBinding().executePendingBindings()
        }
    }
}
