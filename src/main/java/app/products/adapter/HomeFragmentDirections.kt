/*
 * Builds the navigation action from the home screen to the details screen, packing the product id
 * and an optional cart item into a Bundle under the keys product_id and cartItem.
 */
package app.products.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.basket.models.CartItem
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  data class ActionHomeFragmentToDetailsFragment(
    val productId: Int,
    val cartItem: CartItem? = null
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("product_id", this.productId)
      // CartItem goes in as Parcelable if its class implements it, else as Serializable; if it is
      // neither, the cartItem key is left out.
      if (Parcelable::class.java.isAssignableFrom(CartItem::class.java)) {
        result.putParcelable("cartItem", this.cartItem as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CartItem::class.java)) {
        result.putSerializable("cartItem", this.cartItem as Serializable?)
      }
      return result
    }

    override fun getActionId(): Int = R.id.action_homeFragment_to_detailsFragment
  }

  companion object
}
