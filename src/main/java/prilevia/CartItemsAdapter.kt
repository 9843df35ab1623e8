/*
 * Binds cart items into rows, each showing a nested list of issue strings. The sheet sets the
 * image theme and issue messages on the adapter, and bind reads both from these fields, so rows
 * bound before a setter runs keep the older values. An item's issues come from the first message
 * whose key equals the item's key.
 */
package prilevia

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.ViewItemCartChangedProductsBinding
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.data.basket.models.IssueMessage
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance
import org.koin.core.component.inject

class CartItemsAdapter : BaseListAdapter<CartItem, BindingViewHolder<CartItem>>() {

    /**
     * Null until setIssuesMessages is called; while it is null, rows attach no issue list.
     */
    private var issuesMessages: ArrayList<IssueMessage>? = null
    private var imageTheme: ProductImageAppearance = ProductImageAppearance.Non

    fun setImageTheme(imageTheme: ProductImageAppearance) {
        this.imageTheme = imageTheme
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<CartItem> {
        val cartItemBinding = ViewItemCartChangedProductsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CartItemViewHolder(cartItemBinding)
    }

    fun setIssuesMessages(issuesMessages: java.util.ArrayList<IssueMessage>) {
        this.issuesMessages = issuesMessages

    }

    inner class CartItemViewHolder(
        cartItemBinding: ViewItemCartChangedProductsBinding
    ) :
        BindingViewHolder<CartItem>(cartItemBinding) {
        override fun bind(position: Int, cartItem: CartItem?) {

            // Resolved lazily from Koin, where the module declares a factory, so each row that
            // uses it gets its own instance.
            val issuesAdapter:IssueStringAdapter by inject()

            val binding = getViewDataBinding() as ViewItemCartChangedProductsBinding
            binding.setColorScheme(appContextWrapper.colorScheme)
            binding.setImageTheme(imageTheme)

            if (cartItem != null) {
                binding.setCartItem(cartItem)
                // True only for the final row: with 3 items, position 2 is the last.
                binding.setIsLastItem((itemCount - 1) == position)
                if (null!=issuesMessages){
                    binding.issuesRc.setAdapter(issuesAdapter)
                    var itemIssue:IssueMessage? = null
                    // Keeps the first message with a matching key; for keys A, B, A the first A is
                    // used.
                    issuesMessages?.forEach {
                        if (itemIssue == null && cartItem.key==it.key) itemIssue = it
                    }
                    if (null!= itemIssue){
                        issuesAdapter.clearAsync()
                        itemIssue!!.issues?.let {
                            issuesAdapter.setItems(it)
                        }
                    }

                }
            }
            // Both buttons are disabled on every bind, even for a null item.
            binding.plusMinusLayout.btnMinus.isEnabled = false
            binding.plusMinusLayout.btnPlus.isEnabled = false



            getViewDataBinding().executePendingBindings()
        }
    }
}
