package app.listeners

import android.view.View
import app.base.BaseListAdapter

/**
 * A click on a view of a row: hands the row's item and position to the adapter's item click listener.
 */
class CollectionItemClickListener<M>(
    private val adapter: BaseListAdapter<M, *>,
    private val item: M?,
    private val position: Int,
    private val source: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.getOnItemClickListener()?.onItemClick(view, item, position)
    }
}
