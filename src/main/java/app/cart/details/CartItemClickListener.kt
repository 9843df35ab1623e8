package app.cart.details

import android.view.View
import com.elnevik.storefrontapp.data.basket.models.CartItem

/**
 * Hands a click on a cart line's view (0 the line, 1 plus, 2 minus, 3 details) to the adapter's item click listener.
 */
class CartItemClickListener(
    private val adapter: CartAdapter,
    private val item: CartItem?,
    private val position: Int,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.getOnItemClickListener()?.onItemClick(v, item, position)
    }
}
