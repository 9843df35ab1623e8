/*
 * Shows Collections items as featured cards, inflating one layout for every row. The adapter keeps
 * one image appearance value that each view holder reads when it binds, so a new value reaches
 * only rows bound after the change. Each bind pushes the color scheme, the collection and that
 * appearance into the binding.
 */
package home

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.FeaturedCollectionItemBinding
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance

class FeaturedGridAdapter : BaseListAdapter<Any, BindingViewHolder<Any>>() {
    /**
     * Starts as Non until the owner assigns imageTheme; the inner view holder reads this field
     * directly.
     */
    private var _imageTheme: ProductImageAppearance = ProductImageAppearance.Non
    var imageTheme: ProductImageAppearance
        get() = _imageTheme
        set(value) {
            _imageTheme = value
        }

    /**
     * viewType is ignored, so every row gets the same featured layout.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Any> {
        val viewBinding = FeaturedCollectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeaturedGridViewHolder(viewBinding)
    }

    inner class FeaturedGridViewHolder(binding: FeaturedCollectionItemBinding) : BindingViewHolder<Any>(binding) {
        override fun bind(position: Int, item: Any?) {
            // Throws ClassCastException if the list holds anything other than Collections, despite
            // the Any item type.
            val collection = item as Collections
            (getViewDataBinding() as FeaturedCollectionItemBinding).apply {
                setColorScheme(appContextWrapper.colorScheme)
                setItem(collection)
                // executePendingBindings applies the values at once, so a recycled view does not
                // show the previous item for a frame.
                setImageTheme(_imageTheme)
            }.executePendingBindings()
        }
    }
}
