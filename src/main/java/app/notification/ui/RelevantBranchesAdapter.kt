/*
 * Shows branches in a list adapter, one inflated name row per branch. Each row is bound by a view
 * holder that applies the app color scheme, shows the branch name and flushes the binding at once.
 */
package app.notification.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.ItemNameBinding
import com.elnevik.storefrontapp.data.store.models.Branch

class RelevantBranchesAdapter : BaseListAdapter<Branch, BindingViewHolder<Branch>>() {

	override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Branch> {
		val inflater = LayoutInflater.from(parent.context)
		val viewBinding = ItemNameBinding.inflate(
				inflater,
				parent,
				false
		)
		return BranchViewHolder(viewBinding)
	}

	inner class BranchViewHolder(viewDataBinding: ItemNameBinding) : BindingViewHolder<Branch>(viewDataBinding) {

		/**
		 * Binding runs immediately, so a recycled row does not show a previous branch's name, and
		 * a null item leaves the name empty.
		 */
		override fun bind(position: Int, item: Branch?) = (getViewDataBinding() as ItemNameBinding).apply {
			setColorScheme(appContextWrapper.colorScheme)
			name.text = item?.name
		}.executePendingBindings()
	}

}
