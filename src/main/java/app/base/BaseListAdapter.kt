/*
 * Base RecyclerView adapter that keeps items in its own mutable list and can show one extra loader
 * row after the last item. The loader row exists only while currentState is STATE_LOADING:
 * getItemCount adds one to the size, and getItemViewType gives the loader type to any position
 * past the data. The Async, Safe and setter methods post the matching Internal method to a
 * main-looper handler, so list changes and notify calls run on the main thread in the order they
 * were posted. Subclasses build only the data-row holders; the loader holder is created here and
 * skipped when binding.
 */
package app.base

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoaderRowBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * BaseListAdapter Abstract class used to create lists with loading progress bar at the end of the list.
 * The Loading progress operation is done at the item level
 */

abstract class BaseListAdapter<M, V : BindingViewHolder<M>> :
    RecyclerView.Adapter<V>(), KoinComponent {
    internal val appContextWrapper: AppContextWrapper by inject()

    /**
     * Every data row gets STATE_NORMAL's value, so createItemViewHolder always receives -1 as its
     * viewType.
     */
    enum class ListState {
        STATE_LOADING {
            override fun viewType(): Int {
                return -2
            }
        },
        STATE_NORMAL {
            override fun viewType(): Int {
                return -1
            }
        };

        abstract fun viewType(): Int
    }

    /**
     * Decides whether the loader footer row is counted; it is changed only through
     * setLoadingInternal.
     */
    internal var currentState = ListState.STATE_NORMAL
    internal var clickListener: OnItemClickListener<M>? = null
    internal val listItems = mutableListOf<M>()

    /**
     * The async methods post here, so main-thread work runs in posting order.
     */
    internal var rvHandler = Handler(Looper.getMainLooper())

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): V

    override fun onBindViewHolder(holder: V, position: Int) {
        // The loader row sits at position listItems.size and has no item, so there is nothing to
        // bind.
        if (holder is LoaderViewHolder) {
            return
        }
        holder.bind(position, listItems[position])

        // The position is read when the click happens rather than captured here, so the click
        // still finds the right item after inserts or removals; if the holder has no position,
        // getItem returns null.
        holder.itemView.setOnClickListener { onItemClickInternal(holder.bindingAdapterPosition, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): V {
        val viewHolder: V?
        if (viewType == ListState.STATE_LOADING.viewType()) {
            val inflater = LayoutInflater.from(parent.context)
            val binding: LoaderRowBinding =
                LoaderRowBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            viewHolder = LoaderViewHolder(binding) as V
        } else {
            viewHolder = createItemViewHolder(parent, viewType)
        }
        return viewHolder
    }

    internal fun onItemClickInternal(position: Int, view: View) {
        clickListener?.onItemClick(view, getItem(position), position)
    }

    fun insertItemInternal(index: Int, item: M) {
        listItems.add(index, item)
        notifyItemInserted(index)
    }

    fun clearInternal() {
        listItems.clear()
        notifyDataSetChanged()
    }

    fun insertItemAsync(item: M, index: Int) {
        rvHandler.post {
            insertItemInternal(index, item)
        }
    }

    fun clearAsync() {
        rvHandler.post {
            clearInternal()
        }
    }

    fun removeItemInternal(position: Int) {
        // Out-of-range positions are ignored instead of throwing.
        if ((position < 0) || (position >= listItems.size)) {
            return
        }
        listItems.removeAt(position)
        notifyItemRemoved(position)
    }

    class LoaderViewHolder(loaderBinding: LoaderRowBinding) :
        BindingViewHolder<Nothing?>(loaderBinding) {

        override fun bind(position: Int, data: Nothing?) {
            val binding = getViewDataBinding() as LoaderRowBinding
            binding.executePendingBindings()
        }
    }

    fun isLastPosition(position: Int): Boolean {
        // On an empty list this is true only for -1.
        return position == (listItems.size - 1)
    }

    override fun getItemCount(): Int {
        // For example, 5 items while loading give a count of 6, and position 5 is the loader row.
        return if (currentState == ListState.STATE_LOADING) {
            listItems.size + 1
        } else {
            listItems.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any position at or past the data size is treated as the loader row.
        return if (position >= listItems.size) ListState.STATE_LOADING.viewType() else ListState.STATE_NORMAL.viewType()
    }

    fun getItem(position: Int): M? {
        return if ((position < 0) || (position >= listItems.size)) {
            null
        } else {
            listItems[position]
        }
    }

    fun addItemSafe(item: M) {
        rvHandler.post {
            addItemInternal(item)
        }
    }

    fun addItemInternal(item: M) {
        listItems.add(item)
        // The new item is last, so its index is size - 1 after the add.
        notifyItemInserted(listItems.size - 1)
    }

    /**
     * Appends to the current items; nothing already in the list is removed.
     */
    fun setItems(items: List<M>) {
        rvHandler.post {
            addAllInternal(items)
        }
    }

    fun getList(): List<M> {
        // Returns the backing list itself, not a snapshot.
        return listItems
    }

    fun addAllInternal(items: List<M>) {
        listItems.addAll(items)
        // For example, 3 existing items plus 2 new ones give a size of 5, so the inserted range
        // starts at 3 and has a length of 2.
        notifyItemRangeInserted(listItems.size - items.size, items.size)
    }

    fun removeItemAsync(position: Int) {
        rvHandler.post {
            removeItemInternal(position)
        }
    }

    fun setLoadingInternal(loading: Boolean) {
        currentState = if (loading) {
            ListState.STATE_LOADING
        } else {
            ListState.STATE_NORMAL
        }
        // A full refresh, because the footer row is added or removed at the end.
        notifyDataSetChanged()
    }

    fun getOnItemClickListener(): OnItemClickListener<M>? {
        return clickListener
    }

    /**
     * Returns this so calls can be chained.
     */
    fun setOnItemClickListener(listener: OnItemClickListener<M>?): BaseListAdapter<M, V>? {
        clickListener = listener
        return this
    }

    fun setLoadingState(loading: Boolean) {
        rvHandler.post {
            setLoadingInternal(loading)
        }
    }


    fun interface OnItemClickListener<M> {
        fun onItemClick(view: View, item: M?, position: Int)
    }


}
