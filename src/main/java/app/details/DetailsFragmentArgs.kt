/*
 * Navigation arguments for the details screen, converted to and from a Bundle under the keys
 * "product_id" and "cartItem". The product id is required and the cart item is optional.
 */
package app.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.elnevik.storefrontapp.data.basket.models.CartItem
import java.io.Serializable

data class DetailsFragmentArgs(
    val productId: Int,
    val cartItem: CartItem? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("product_id", this.productId)
        // Stores the cart item as Parcelable or Serializable, whichever CartItem implements. If it
        // implements neither, the item is left out without an error.
        if (Parcelable::class.java.isAssignableFrom(CartItem::class.java)) {
            result.putParcelable("cartItem", this.cartItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CartItem::class.java)) {
            result.putSerializable("cartItem", this.cartItem as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
            var cartItem: CartItem?
            bundle.classLoader = DetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("product_id")) {
                throw IllegalArgumentException("Required argument \"product_id\" is missing and does not have an android:defaultValue")
            } else {
                val productId = bundle.getInt("product_id")
                if (bundle.containsKey("cartItem")) {
                    // Reading fails here only when a "cartItem" key exists and CartItem supports
                    // neither serialization form.
                    if (!Parcelable::class.java.isAssignableFrom(CartItem::class.java) &&
                        !Serializable::class.java.isAssignableFrom(CartItem::class.java)
                    ) {
                        throw UnsupportedOperationException(CartItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    cartItem = bundle.get("cartItem") as CartItem?
                } else {
                    cartItem = null
                }

                return DetailsFragmentArgs(productId, cartItem)
            }
        }
    }
}
