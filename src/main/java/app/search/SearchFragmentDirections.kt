/*
 * Builds the navigation action from the search screen to the details screen, packing a product id
 * and an optional cart item into a Bundle. Callers use the companion factory, which returns the
 * action as NavDirections, and the navigation framework then reads its action id and arguments.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.basket.models.CartItem
import java.io.Serializable

class SearchFragmentDirections private constructor() {
  data class ActionSearchFragmentToDetailsFragment(
    val productId: Int,
    val cartItem: CartItem? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_detailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("product_id", this.productId)
      // The runtime check stores the cart item as Parcelable or Serializable; if CartItem is
      // neither, no cartItem key is written.
      if (Parcelable::class.java.isAssignableFrom(CartItem::class.java)) {
        result.putParcelable("cartItem", this.cartItem as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CartItem::class.java)) {
        result.putSerializable("cartItem", this.cartItem as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionSearchFragmentToDetailsFragment(productId: Int, cartItem: CartItem? = null):
        NavDirections = ActionSearchFragmentToDetailsFragment(productId, cartItem)
  }
}
