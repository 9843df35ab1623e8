/*
 * Builds a two-level collection list. Each parent row binds a Collections item, shows its title,
 * and hosts a nested RecyclerView fed by a per-row child CollectionsAdapter holding the item's
 * children. All nested lists share one view pool, and clicks on child items are routed back to
 * this adapter's own click listener through CollectionItemClickListener.
 */
package app.sidemenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.CollectionItemBinding
import com.elnevik.storefrontapp.data.product.models.Collections
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ParentCollectionsAdapter : BaseListAdapter<Collections, BindingViewHolder<Collections>>() {
    /**
     * Shared by every nested recycler this adapter inflates, so child item views can be reused
     * across parent rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Collections> =
        ParentCollectionsViewHolder(
            CollectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                recycler.itemAnimator = null
                recycler.setHasFixedSize(true)
                recycler.setRecycledViewPool(viewPool)
            })

    inner class ParentCollectionsViewHolder constructor(_binding: CollectionItemBinding) : BindingViewHolder<Collections>(_binding), KoinComponent {

        private val childAdapter: CollectionsAdapter by inject()
        override fun bind(position: Int, item: Collections?) {
            val itemCollection = item
            with(getViewDataBinding() as CollectionItemBinding) {
                setColorScheme(appContextWrapper.colorScheme)

                // Clears the child list left over from a previous bind of this recycled row, then
                // fills it with this item's children, if it has any.
                recycler.adapter = childAdapter
                childAdapter.clearAsync()
                itemCollection?.children?.run {
                    childAdapter.setItems(this)
                }

                setCollectionName(itemCollection?.title)
                setHasChilds(itemCollection?.hasChilds)

                //Collapsing subCategories as the default state
                setIsExpanded(false)
                titleTxt.setOnClickListener(
                    CollectionClickListener(
                        itemCollection,
                        this,
                        this@ParentCollectionsAdapter,
                        position
                    )
                )

                childAdapter.setOnItemClickListener(CollectionItemClickListener(this@ParentCollectionsAdapter))

                // Applies the binding changes now rather than on the next frame, so the row has
                // its final content when it is measured.
                executePendingBindings()
            }
        }

    }

}
