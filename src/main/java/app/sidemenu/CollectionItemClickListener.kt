/*
 * Forwards child-collection clicks to whatever listener the parent adapter holds at click time, so
 * nested items report through one listener. Nothing happens when no listener is set.
 */
package app.sidemenu

import android.view.View
import app.base.BaseListAdapter
import com.elnevik.storefrontapp.data.product.models.Collections

class CollectionItemClickListener(private val parentAdapter: ParentCollectionsAdapter) :
    BaseListAdapter.OnItemClickListener<Collections> {

    override fun onItemClick(view: View, item: Collections?, position: Int) {
        parentAdapter.getOnItemClickListener()?.run{
            onItemClick(view, item, position)
        }
    }

}
