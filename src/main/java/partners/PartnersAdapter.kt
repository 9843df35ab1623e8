/*
 * Binds a list of string paths into rows inflated from ImagePathBinding, and gives each row the
 * current color scheme along with its path.
 */
package partners

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.ImagePathBinding

class PartnersAdapter : BaseListAdapter<String, BindingViewHolder<String>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<String> {
        return PartnerViewHolder(
            ImagePathBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class PartnerViewHolder(binding: ImagePathBinding) :
            BindingViewHolder<String>(binding) {
        override fun bind(position: Int, item: String?) {
            (getViewDataBinding() as ImagePathBinding).apply {
                setColorScheme(appContextWrapper.colorScheme)
                setPath(item)
            }.executePendingBindings()
        }
    }
}
