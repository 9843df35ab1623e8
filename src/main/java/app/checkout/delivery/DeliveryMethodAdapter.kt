/*
 * Renders delivery methods as list rows through data binding. The adapter's storeType value is
 * shared by every row and read each time a row is bound.
 */
package app.checkout.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.DeliveryMethodItemBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode

class DeliveryMethodAdapter : BaseListAdapter<DeliveryMethodInterface, BindingViewHolder<DeliveryMethodInterface>>() {

    /**
     * A plain field: changing it does not rebind rows already on screen, so the new value only
     * appears on rows bound after the change.
     */
    var storeType: EnumStoreMode? = null

    /**
     * Inflates with attachToRoot false because the list attaches each row view itself.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<DeliveryMethodInterface> =
            DeliveryMethodViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_item_delivery_method, parent, false))

    inner class DeliveryMethodViewHolder(binding: DeliveryMethodItemBinding) : BindingViewHolder<DeliveryMethodInterface>(binding) {
        override fun bind(position: Int, item: DeliveryMethodInterface?) {
            (getViewDataBinding() as DeliveryMethodItemBinding).apply {
                setColorScheme(appContextWrapper.colorScheme)
                setItem(item)
                // The explicit qualifier reads the adapter's field, so a same-named binding member
                // inside apply cannot shadow it.
                setStoreType(this@DeliveryMethodAdapter.storeType)
                // Applies the bindings immediately, so a recycled row never briefly shows the
                // previous item's values.
                executePendingBindings()
            }
        }
    }

}
