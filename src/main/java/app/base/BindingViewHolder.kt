package app.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * generic implementation for recycler view holder
 */
abstract class BindingViewHolder<M>(private val viewDataBinding: ViewDataBinding)
    : RecyclerView.ViewHolder(viewDataBinding.root){
    /**
     * called by the adapter to populate the recycler view
     */
    abstract fun bind(pos: Int, item: M?)

    fun getViewDataBinding(): ViewDataBinding {
        return viewDataBinding
    }
}
