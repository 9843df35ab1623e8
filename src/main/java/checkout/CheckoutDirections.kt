/*
 * Navigation actions out of the checkout screen. Each action class pairs a fixed action id with a
 * Bundle of its arguments, and the companion factories build them. The payment action carries the
 * key, the order, the redirect URLs and the amount; the static page action carries a page or an
 * about-us text.
 */
package checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.makane.pizzasqrd.R
import java.io.Serializable

/**
 * The private constructor leaves only the nested classes and the companion factories usable.
 */
class CheckoutDirections private constructor() {

    data class ToPaymentAction(
        val apiKey: String,
        val orderId: Int,
        val successUrl: String,
        val failUrl: String,
        val amount: Float,
        val currency: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_checkoutFragment_to_checkoutPaymentFragment

        /**
         * These keys are the only link to the destination's arguments, so renaming one cuts that
         * argument off.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("api_key", this.apiKey)
            result.putInt("order_id", this.orderId)
            result.putString("success_url", this.successUrl)
            result.putString("fail_url", this.failUrl)
            result.putFloat("amount", this.amount)
            result.putString("currency", this.currency)
            return result
        }
    }

    data class ToStaticPageAction(
        val page: StaticPage? = null,
        val aboutUsText: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_checkoutFragment_to_staticPageFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // StaticPage's type is checked at run time. If it implements neither interface, no
            // page key is written at all; a null page is still written under the key.
            if (Parcelable::class.java.isAssignableFrom(StaticPage::class.java)) {
                result.putParcelable("page", this.page as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StaticPage::class.java)) {
                result.putSerializable("page", this.page as Serializable?)
            }
            result.putString("aboutUsText", this.aboutUsText)
            return result
        }
    }

    companion object {
        fun toPaymentAction(
            apiKey: String,
            orderId: Int,
            successUrl: String,
            failUrl: String,
            amount: Float,
            currency: String
        ): NavDirections = ToPaymentAction(apiKey, orderId, successUrl, failUrl, amount, currency)

        fun toStaticPageAction(page: StaticPage? = null, aboutUsText: String? = null): NavDirections =
            ToStaticPageAction(page, aboutUsText)
    }
}
