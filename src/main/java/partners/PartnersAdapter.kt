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

class PartnersAdapter : BaseListAdapter<String>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return PartnerViewHolder(
            ImagePathBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class PartnerViewHolder(binding: ImagePathBinding) :
            BindingViewHolder<ImagePathBinding>(binding) {
        override fun bindItem(position: Int, item: Any?) {
            // The cast throws ClassCastException if the list holds any other type. The smart cast
            // then lets path take item below.
            item as String
            viewDataBinding.apply {
                colorScheme = appContextWrapper.colorScheme
                path = item
            }.executePendingBindings()
        }
    }
}
