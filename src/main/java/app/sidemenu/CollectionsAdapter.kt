/*
 * Shows each Collections item as a data-bound row with the shared color scheme and its title.
 * createItemViewHolder inflates the row layout and wraps it in an inner holder, and bind fills the
 * row and attaches a click listener.
 */
package app.sidemenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.ChildCollectionsItemBinding
import app.listeners.CollectionItemClickListener
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.product.models.Collections

class CollectionsAdapter : BaseListAdapter<Collections, BindingViewHolder<Collections>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Collections> {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = DataBindingUtil.inflate<ChildCollectionsItemBinding>(inflater, R.layout.child_collections_item_view, parent, false)
        return CollectionsViewHolder(itemBinding)
    }

    /**
     * Declared inner so bind can pass the owning adapter to the click listener through
     * this@CollectionsAdapter.
     */
    inner class CollectionsViewHolder(binding: ChildCollectionsItemBinding): BindingViewHolder<Collections>(binding) {
        override fun bind(position: Int, item: Collections?) {
            val itemBinding = getViewDataBinding() as ChildCollectionsItemBinding
            itemBinding.setColorScheme(appContextWrapper.colorScheme)
            // A null item shows an empty title.
            itemBinding.setCollectionName(item?.title ?: "")
            // The item passed here may be null, and position is the adapter position at bind time.
            itemBinding.text.setOnClickListener(CollectionItemClickListener(this@CollectionsAdapter, item, position, 1))
            // Applies the new values at once rather than on the next frame, so a recycled row does
            // not briefly show its previous item.
            itemBinding.executePendingBindings()
        }
    }
}
