/*
 * Defines the navigation actions that leave the home standard screen. ActionToDetailsFragment
 * carries a product id and an optional cart item, packs them into a Bundle for the details
 * destination, and compares by value. The companion forwards collection navigation to
 * MainNavDirections. The private constructor leaves the class usable only through its nested class
 * and companion.
 */
package home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.MainNavDirections
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.data.product.models.Collections
import java.io.Serializable

class HomeStandardDirections private constructor() {
    class ActionToDetailsFragment(
        private val productId: Int,
        private val cartItem: CartItem? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeStandardFragment_to_detailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("product_id", this.productId)
            // The check runs at runtime on CartItem's class to choose the matching Bundle method.
            // A null cartItem is stored as null, and if CartItem is neither Parcelable nor
            // Serializable, no "cartItem" key is written at all.
            if (Parcelable::class.java.isAssignableFrom(CartItem::class.java)) {
                result.putParcelable("cartItem", this.cartItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CartItem::class.java)) {
                result.putSerializable("cartItem", this.cartItem as Serializable?)
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToDetailsFragment) return false
            if (productId != other.productId) return false
            if (cartItem != other.cartItem) return false
            return true
        }

        /**
         * For example, productId 7 with no cart item gives 31 * 7 + 0 = 217, which matches equals
         * because equal objects give the same value.
         */
        override fun hashCode(): Int {
            var result = productId
            result = 31 * result + (cartItem?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionHomeStandardFragmentToDetailsFragment(productId=$productId, cartItem=$cartItem)"
        }
    }

    companion object {
        fun actionHomeStandardToCollection(
            collections: Collections,
            backTo: Boolean = true
        ): NavDirections {
            // Both arguments are passed through unchanged, and backTo defaults to true.
            return MainNavDirections.actionToHomeStandard(collections, backTo)
        }
    }
}
