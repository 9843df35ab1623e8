/*
 * Shows cart items as data-bound rows and sends taps on the row, the plus button, the minus button
 * and the details text to CartItemClickListener, each with its own action code. Each bind reads
 * the image theme and the quantity-editing flag from the adapter. Rows already on screen keep the
 * old theme until they are bound again. enableEditQuantity rebinds all rows itself.
 */
package app.cart.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.BaseCartItemBinding
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance

class CartAdapter : BaseListAdapter<CartItem, BindingViewHolder<CartItem>>() {

    private var _imageTheme = ProductImageAppearance.Non
    /**
     * Passed to setMakeBtnsDisabled on each bind of a non-null item. It starts false and only
     * enableEditQuantity sets it.
     */
    private var allowDisableEditQuantity = false
    fun setImageTheme(value: ProductImageAppearance) {
        _imageTheme = value
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<CartItem> {
        return CartItemViewHolder(BaseCartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class CartItemViewHolder(binding: BaseCartItemBinding) : BindingViewHolder<CartItem>(binding) {
        override fun bind(position: Int, item: CartItem?) {
            val binding = getViewDataBinding() as BaseCartItemBinding
            binding.setImageTheme(_imageTheme)
            binding.setColorScheme(appContextWrapper.colorScheme)
            if (item != null) {
                binding.setMakeBtnsDisabled(allowDisableEditQuantity)
                binding.setCartItem(item)
                // Only the final row gets true; with 3 items, position 2 is last.
                binding.setIsLastItem(itemCount - 1 == position)
            }

            // A null item hides the details text. Otherwise it shows when the item has custom
            // fields or a variant selected.
            binding.detailsText.isVisible = ((item?.hasSelectedCustomFields == true) || (item?.hasSelectedVariant == true))

            // The last argument selects which click action the listener performs
            binding.rootContainer.setOnClickListener(CartItemClickListener(this@CartAdapter,item,position,0))
            // Listeners are rebuilt on every bind, so a recycled row never keeps an earlier item
            // or position.
            binding.plusMinusLayout.btnPlus.setOnClickListener(CartItemClickListener(this@CartAdapter,item,position,1))
            binding.plusMinusLayout.btnMinus.setOnClickListener(CartItemClickListener(this@CartAdapter,item,position,2))
            binding.detailsText.setOnClickListener(CartItemClickListener(this@CartAdapter,item,position,3))

            // Applies the binding variables now, so the row is correct before it is drawn.
            getViewDataBinding().executePendingBindings()
        }
    }

    fun enableEditQuantity() {
        allowDisableEditQuantity = true
        // Rebinds every row so the new flag reaches rows already on screen.
        notifyDataSetChanged()
    }
}
