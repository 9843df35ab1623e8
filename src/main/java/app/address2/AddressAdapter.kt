/*
 * Shows saved addresses in a list, binding each Address item into one row layout. One adapter-wide
 * flag, switched on by showSelection, is copied into every row's binding when that row is bound.
 * Rows that are already on screen keep the old flag until they are bound again.
 */
package app.address2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.SelectableItemBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.address.models.Address

class AddressAdapter : BaseListAdapter<Any, BindingViewHolder<Any>>() {

    /**
     * Every view type gets the same address_item layout, so viewType is not used.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Any> {
        val inflater = LayoutInflater.from(parent.context)
        val binding: SelectableItemBinding = DataBindingUtil.inflate(inflater, R.layout.address_item, parent, false)
        return AddressViewHolder(binding)
    }

    /**
     * Starts false, and nothing here sets it back to false.
     */
    private var _showSelection = false

    fun showSelection() {
        _showSelection = true
    }

    inner class AddressViewHolder(binding: SelectableItemBinding) : BindingViewHolder<Any>(binding) {
        override fun bind(position: Int, item: Any?) {
            // Any non-null item that is not an Address makes this cast throw; a null item still
            // gets the selection flag but no text.
            val address: Address? = item as Address?
            with(getViewDataBinding() as SelectableItemBinding) {
                setShowSelection(_showSelection)
                address?.let { address ->
                    setName(address.firstName + " " + address.lastName)
                    setAddress(address.fullDescription)
                    setMobile(address.telephone)
                    setIsSelected(address.isSelected)
                    setColorScheme(appContextWrapper.colorScheme)
                }
            }
            // Applies the bindings at once, so the row shows this item's values before it is
            // drawn.
            getViewDataBinding().executePendingBindings()
        }

    }

}
