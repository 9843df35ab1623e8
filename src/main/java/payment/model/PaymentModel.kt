/*
 * Parcelable holder for a checkout id, key and test flag, passed between components; toString
 * prints all three.
 */
package payment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentModel(
    val checkoutId: String,
    val checkoutKey: String,
    val isForTest: Boolean
) : Parcelable {
    override fun toString(): String =
        "PaymenntModel(checkoutId=$checkoutId, checkoutKey=$checkoutKey, isForTest=$isForTest)"
}
