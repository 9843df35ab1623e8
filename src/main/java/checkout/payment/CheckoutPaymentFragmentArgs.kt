/*
 * Holds the six navigation arguments for the checkout payment screen and rebuilds them from a
 * Bundle. fromBundle reads each key in turn and throws IllegalArgumentException on the first one
 * that is missing or, for strings, stored as null, so a built instance always has every value set.
 * equals, hashCode and toString cover all six properties in the same order, giving the class value
 * semantics like a data class.
 */
package checkout.payment

import android.os.Bundle
import androidx.navigation.NavArgs

class CheckoutPaymentFragmentArgs(
    val apiKey: String,
    val orderId: Int,
    val successUrl: String,
    val failUrl: String,
    val amount: Float,
    val currency: String
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutPaymentFragmentArgs) return false

        if (apiKey != other.apiKey) return false
        if (orderId != other.orderId) return false
        if (successUrl != other.successUrl) return false
        if (failUrl != other.failUrl) return false
        // Floats are compared with compareTo rather than ==, so two NaN amounts count as equal and
        // 0.0 differs from -0.0, matching Float's boxed equality and the hash below.
        if (amount.compareTo(other.amount) != 0) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = apiKey.hashCode()
        // Each step multiplies the running hash by 31 and adds the next field; for example, a
        // running value of 1 with orderId 5 becomes 36.
        result = 31 * result + orderId
        result = 31 * result + successUrl.hashCode()
        result = 31 * result + failUrl.hashCode()
        // Float.hashCode hashes the bit pattern, so it agrees with the compareTo test in equals.
        result = 31 * result + amount.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        return "CheckoutPaymentFragmentArgs(apiKey=$apiKey, orderId=$orderId, successUrl=$successUrl, failUrl=$failUrl, amount=$amount, currency=$currency)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutPaymentFragmentArgs {
            // The class loader is set before reading so the bundle can resolve classes while
            // unparcelling its contents.
            bundle.classLoader = CheckoutPaymentFragmentArgs::class.java.classLoader
            val __apiKey : String?
            if (bundle.containsKey("api_key")) {
                // A key that is present but holds null is rejected separately from a missing key,
                // with its own error message.
                __apiKey = bundle.getString("api_key")
                if (__apiKey == null) {
                    throw IllegalArgumentException("Argument \"api_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"api_key\" is missing and does not have an android:defaultValue")
            }
            val __orderId : Int
            if (bundle.containsKey("order_id")) {
                // Primitive values get no null check, and getInt returns 0 if the stored value is
                // not an Int.
                __orderId = bundle.getInt("order_id")
            } else {
                throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
            }
            val __successUrl : String?
            if (bundle.containsKey("success_url")) {
                __successUrl = bundle.getString("success_url")
                if (__successUrl == null) {
                    throw IllegalArgumentException("Argument \"success_url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"success_url\" is missing and does not have an android:defaultValue")
            }
            val __failUrl : String?
            if (bundle.containsKey("fail_url")) {
                __failUrl = bundle.getString("fail_url")
                if (__failUrl == null) {
                    throw IllegalArgumentException("Argument \"fail_url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fail_url\" is missing and does not have an android:defaultValue")
            }
            val __amount : Float
            if (bundle.containsKey("amount")) {
                // This is the same presence-only check as order_id, so a stored value of the wrong
                // type reads as 0.0f.
                __amount = bundle.getFloat("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __currency : String?
            if (bundle.containsKey("currency")) {
                __currency = bundle.getString("currency")
                if (__currency == null) {
                    throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when all six values were read, so the non-null String
            // parameters are satisfied.
            return CheckoutPaymentFragmentArgs(__apiKey, __orderId, __successUrl, __failUrl, __amount, __currency)
        }
    }
}
