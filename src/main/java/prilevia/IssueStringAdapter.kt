/*
 * Binds plain issue strings into rows and applies the app color scheme to each row.
 */
package prilevia

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.BaseIssueItemBinding

class IssueStringAdapter:BaseListAdapter<String, BindingViewHolder<String>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<String> {
        val cartIssueBinding = BaseIssueItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return IssueStringViewHolder(cartIssueBinding)
    }

    inner class IssueStringViewHolder( issueBinding: BaseIssueItemBinding) :
        BindingViewHolder<String>(issueBinding) {
        override fun bind(position: Int, Issue: String?) {


            val binding = getViewDataBinding() as BaseIssueItemBinding
            binding.setColorScheme(appContextWrapper.colorScheme)

            // A null string leaves the text the reused row held before.
            if (Issue != null) {
                binding.setIssueTxt(Issue)
            }

            // Applies the binding variables now rather than on the next frame, so the row is drawn
            // with its new text.
            getViewDataBinding().executePendingBindings()
        }
    }
}
