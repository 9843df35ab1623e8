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

class ParentCollectionsAdapter : BaseListAdapter<Collections>() {
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> =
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

    inner class ParentCollectionsViewHolder constructor(_binding: CollectionItemBinding) : BindingViewHolder<CollectionItemBinding>(_binding), KoinComponent {

        private val childAdapter: CollectionsAdapter by inject()
        override fun bind(position: Int, item: Any?) {
            val itemCollection = item as Collections?
            with(viewDataBinding) {
                isRtl = appContextWrapper.isRtl()

                recycler.adapter = childAdapter
                childAdapter.clearAsync()
                itemCollection?.children?.run {
                    childAdapter.setItems(this)
                }

                title = itemCollection?.title
                hasChilds = itemCollection?.hasChilds

                //Collapsing subCategories as the default state
                isExpanded = false
                titleTxt.setOnClickListener(
                    CollectionClickListener(
                        itemCollection,
                        this,
                        this@ParentCollectionsAdapter,
                        position
                    )
                )

                childAdapter.onItemClickListener = CollectionItemClickListener(this@ParentCollectionsAdapter)

                executePendingBindings()
            }
        }

    }

}
