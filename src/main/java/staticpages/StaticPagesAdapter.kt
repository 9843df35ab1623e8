/*
 * Binds each StaticPage row to a divider item layout with the colour scheme, the page title and
 * whether it is the last row.
 */
package staticpages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.AbstractDividerItemBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.store.models.StaticPage

/**
 * The store's static pages in the side menu, one row a page title.
 */
class StaticPagesAdapter : BaseListAdapter<StaticPage, BindingViewHolder<StaticPage>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<StaticPage> {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is ignored; every row inflates static_page_item_view.
        val itemBinding = DataBindingUtil.inflate<AbstractDividerItemBinding>(inflater, R.layout.static_page_item_view, parent, false)
        return StaticPageViewHolder(itemBinding)
    }

    inner class StaticPageViewHolder(binding: AbstractDividerItemBinding) : BindingViewHolder<StaticPage>(binding) {
        override fun bind(pos: Int, item: StaticPage?) {
            val itemBinding = getViewDataBinding() as AbstractDividerItemBinding
            itemBinding.setColorScheme(appContextWrapper.colorScheme)
            // A null item gives a null title.
            itemBinding.setPageName(item?.title)
            // This is set on every bind, so a recycled row that was last is reset when it moves
            // elsewhere.
            itemBinding.setIsLastItem(isLastPosition(pos))
            // Applies the values now, so a recycled row does not show the old title for a frame.
            itemBinding.executePendingBindings()
        }
    }
}
