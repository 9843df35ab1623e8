/*
 * Shows a list of products and, once nothing more is left to load, a single "no items" footer row
 * after them. getItemCount and getItemViewType agree that a position just past the end of
 * getList() is the footer while hasMoreItems is false, and createItemViewHolder inflates the
 * footer layout for that type and the product layout for any other type. onBindViewHolder then
 * skips the base binding for the footer. The image theme and hasMoreItems are plain fields that
 * are read only when rows are counted or bound, so nothing redraws when they are set.
 */
package home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.NoItemsViewBinding
import app.databinding.ProductStandardBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance

class HomeStandardAdapter : BaseListAdapter<Any, BindingViewHolder<Any>>() {
    companion object {
        const val TYPE_PRODUCT = 0
        const val TYPE_NO_ITEMS = 1
    }

    /**
     * Starts false, so the footer appears as soon as the list holds at least one item, unless
     * setHasMoreItems(true) is called first.
     */
    private var hasMoreItems = false

    /* -------------------- Image Appearance -------------------- */
    private var _imageTheme: ProductImageAppearance = ProductImageAppearance.Non

    // One extra footer row once the list is non-empty and nothing more is to be loaded
    override fun getItemCount(): Int =
        if (getList().isNotEmpty() && !hasMoreItems) super.getItemCount() + 1 else super.getItemCount()

    override fun getItemViewType(position: Int): Int {
        return when {
            // For example, with 10 products and hasMoreItems false the count is 11, so position 10
            // becomes TYPE_NO_ITEMS. While more items are expected, the base class chooses the
            // type.
            position >= getList().size -> if (!hasMoreItems) TYPE_NO_ITEMS else super.getItemViewType(
                position
            )
            else -> TYPE_PRODUCT
        }
    }

    fun setImageTheme(value: ProductImageAppearance) {
        _imageTheme = value
    }


    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<Any> =
        when (viewType) {
            TYPE_NO_ITEMS -> NoItemsViewHolder(
                viewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.no_items_view,
                    parent,
                    false
                )
            )
            else -> ProductViewHolder(
                viewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.product_standard,
                    parent,
                    false
                )
            )
        }

    override fun onBindViewHolder(holder: BindingViewHolder<Any>, position: Int) {
        // The footer position has no entry in getList(), so returning here means the base bind
        // path, and with it NoItemsViewHolder.bind, is not reached through this method.
        if (holder is NoItemsViewHolder) return
        super.onBindViewHolder(holder, position)
    }

    fun setHasMoreItems(hasMoreItems: Boolean) {
        this.hasMoreItems = hasMoreItems
    }

    /* -------------------- View Holders -------------------- */
    inner class ProductViewHolder(viewDataBinding: ProductStandardBinding) :
        BindingViewHolder<Any>(viewDataBinding = viewDataBinding) {
        override fun bind(position: Int, item: Any?) {
            (getViewDataBinding() as ProductStandardBinding).run {
                setColorScheme(appContextWrapper.colorScheme)
                setImageTheme(this@HomeStandardAdapter._imageTheme)
                item?.let {
                    it as Product
                    setProduct(it)
                    // A null at any step gives null, and toInt truncates toward zero, so 12.7
                    // becomes 12.
                    setPercentage(it.promotions?.percentage?.toDouble()?.toInt())
                    // The amount and the currency are joined with a space, for example "5" and
                    // "USD" become "5 USD". When both are missing the result is a single space.
                    setAmountDiscount(it.promotions?.getAmountDiscount().orEmpty() + " " +
                            (it.price?.finalCurrency ?: ""))
                    // The placeholder drawable is set only when the product has no images.
                    // Otherwise the thumbnail is left to the layout's binding.
                    if (it.images.isNullOrEmpty())
                        thumbIV.setImageResource(R.drawable.ic_default_product_image)
                }
            }
            // Applies the values set above right away, so the row shows them before it is measured
            // and drawn.
            getViewDataBinding().executePendingBindings()
        }
    }

    inner class NoItemsViewHolder(viewDataBinding: NoItemsViewBinding) :
        BindingViewHolder<Any>(viewDataBinding = viewDataBinding) {
        override fun bind(position: Int, item: Any?) {
            (getViewDataBinding() as NoItemsViewBinding).run {
                setColorScheme(appContextWrapper.colorScheme)
            }
            getViewDataBinding().executePendingBindings()
        }
    }
}
