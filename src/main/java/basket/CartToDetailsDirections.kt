/*
 * Builds the NavDirections used to leave the basket screen. The companion functions return either
 * argument-less ActionOnlyNavDirections or one of the nested classes. Each nested class pairs a
 * navigation action id with a Bundle of its arguments. The nested classes compare, hash and print
 * by their argument values, so two directions with equal arguments are equal.
 */
package basket

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.basket.models.CartItem
import java.io.Serializable

class CartToDetailsDirections private constructor() {
    companion object {

        /**
         * Both flags default to false; they end up in the arguments bundle under the keys
         * "asGuest" and "fromCheckout".
         */
        fun actionToLoginByPhoneNumber(
            asGuest: Boolean = false,
            fromCheckout: Boolean = false
        ): NavDirections =
            ActionToLoginByPhoneNumber(asGuest, fromCheckout)

        /**
         * Unlike the phone login flags, hasGuestLogin defaults to true.
         */
        fun actionToLoginByEmail(
            hasGuestLogin: Boolean = true
        ): NavDirections =
            ActionToLoginByEmail(hasGuestLogin)

        fun actionBasketFragmentToStandardCheckoutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_basketFragment_to_standardCheckoutFragment)

        fun actionBasketFragmentToCheckoutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_basketFragment_to_checkoutFragment)
    }

    class ActionToLoginByPhoneNumber(
        private val asGuest: Boolean = false,
        private val fromCheckout: Boolean = false
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_basketFragment_to_loginByPhoneNumberFragment

        override fun getArguments(): Bundle {
            // A new Bundle is built on every call, so separate navigations never share one
            // arguments object.
            val result = Bundle()
            result.putBoolean("asGuest", this.asGuest)
            result.putBoolean("fromCheckout", this.fromCheckout)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass rather than using is means an instance of a subclass never
            // equals this one.
            if (other?.javaClass != javaClass) return false

            other as ActionToLoginByPhoneNumber

            if (asGuest != other.asGuest) return false
            if (fromCheckout != other.fromCheckout) return false

            return true
        }

        override fun hashCode(): Int {
            // Hash is 31 * asGuest + fromCheckout, with each flag counted as 0 or 1. So true/true
            // gives 32, true/false gives 31, false/true gives 1 and false/false gives 0, and all
            // four cases differ.
            var result = if (asGuest) 1 else 0
            result = 31 * result + (if (fromCheckout) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ActionBasketFragmentToLoginByPhoneNumberFragment(asGuest=$asGuest, fromCheckout=$fromCheckout)"
        }
    }

    class ActionToLoginByEmail(
        private val hasGuestLogin: Boolean = true
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_basketFragment_to_loginByEmailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("hasGuestLogin", this.hasGuestLogin)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionToLoginByEmail

            if (hasGuestLogin != other.hasGuestLogin) return false

            return true
        }

        override fun hashCode(): Int {
            // Only two hash values are possible: 1 for true and 0 for false.
            return if (hasGuestLogin) 1 else 0
        }

        override fun toString(): String {
            return "ActionBasketFragmentToLoginByEmailFragment(hasGuestLogin=$hasGuestLogin)"
        }
    }

    /**
     * Carries a product id and an optional cart item to the details screen; cartItem defaults to
     * null.
     */
    class ProductDetailsAction(
        private val productId: Int,
        private val cartItem: CartItem? = null
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_basketFragment_to_detailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("product_id", this.productId)
            // The item is stored as a Parcelable if CartItem implements Parcelable, otherwise as a
            // Serializable if it implements that. If it implements neither, no "cartItem" entry is
            // written at all. When a key is written, a null cartItem is stored as a null value
            // under it.
            if (Parcelable::class.java.isAssignableFrom(CartItem::class.java)) {
                result.putParcelable("cartItem", this.cartItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CartItem::class.java)) {
                result.putSerializable("cartItem", this.cartItem as Serializable?)
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ProductDetailsAction

            if (productId != other.productId) return false
            if (cartItem != other.cartItem) return false

            return true
        }

        override fun hashCode(): Int {
            var result = productId
            // A null cartItem adds 0, so productId 7 with no item hashes to 7 * 31 = 217.
            result = 31 * result + (cartItem?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionBasketFragmentToDetailsFragment(productId=$productId, cartItem=$cartItem)"
        }
    }
}
