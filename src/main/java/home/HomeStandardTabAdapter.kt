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
        BaseListAdapter<Collections>() {
    override fun createItemViewHolder(parent: ViewGroup, itemViewType: Int): BindingViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<HomeStandardTabItemBinding>(inflater, R.layout.home_standard_tab_item,
                parent, false)
        return TabViewHolder(binding)
    }

    inner class TabViewHolder(binding: HomeStandardTabItemBinding)
        : BindingViewHolder<HomeStandardTabItemBinding>(binding) {
        override fun bind(index: Int, data: Any?) {
            val item = data as Collections?

            getViewDataBinding().appendDynamicColor(appContextWrapper.getTheme())
            item?.title?.let {
                getViewDataBinding().name.text = it
                getViewDataBinding().isSelected = item.selected
                if (item.selected)
                    getViewDataBinding().name.setTextColor(Color.WHITE)
                getViewDataBinding().executePendingBindings()
            }
        }
    }
}
