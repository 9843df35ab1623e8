/*
 * Shows collection tabs in a list: createItemViewHolder inflates the tab item layout and wraps it
 * in a TabViewHolder, whose bind applies the shared color scheme and then, for items that have a
 * title, sets the name and the selected state.
 */
package home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.HomeStandardTabItemBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.product.models.Collections

class HomeStandardTabAdapter :
        BaseListAdapter<Collections, BindingViewHolder<Collections>>() {
    override fun createItemViewHolder(parent: ViewGroup, itemViewType: Int): BindingViewHolder<Collections> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<HomeStandardTabItemBinding>(inflater, R.layout.home_standard_tab_item,
                parent, false)
        return TabViewHolder(binding)
    }

    inner class TabViewHolder(binding: HomeStandardTabItemBinding)
        : BindingViewHolder<Collections>(binding) {
        override fun bind(index: Int, data: Collections?) {
            val item = data
            val binding = getViewDataBinding() as HomeStandardTabItemBinding

            binding.setColorScheme(appContextWrapper.colorScheme)
            // An item with a null title gets only the color scheme; the name, the selected flag,
            // the white text and executePendingBindings are all skipped.
            item?.title?.let {
                binding.name.text = it
                binding.setIsSelected(item.selected)
                if (item.selected)
                    binding.name.setTextColor(Color.WHITE)
                binding.executePendingBindings()
            }
        }
    }
}
