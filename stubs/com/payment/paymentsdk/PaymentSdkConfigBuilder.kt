/* Stand-in of the PayTabs SDK's configuration builder (see stubs/com/payment/paymentsdk/PaymentSdkActivity.kt). */
package com.payment.paymentsdk

import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenise
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType

class PaymentSdkConfigBuilder(
    private val profileId: String,
    private val serverKey: String,
    private val clientKey: String,
    private val amount: Double,
    private val currencyCode: String
) {
    private var locale: PaymentSdkLanguageCode? = null
    private var merchantCountryCode: String? = null
    private var cartId: String? = null
    private var cartDescription: String? = null
    private var transactionType = PaymentSdkTransactionType.SALE
    private var tokenise = PaymentSdkTokenise.NONE
    private var showBillingInfo = false
    private var showShippingInfo = false
    private var forceShippingInfo = false
    private var screenTitle: String? = null
    private var billingDetails: PaymentSdkBillingDetails? = null
    private var shippingDetails: PaymentSdkShippingDetails? = null

    fun setLanguageCode(locale: PaymentSdkLanguageCode) = apply { this.locale = locale }
    fun setMerchantCountryCode(code: String) = apply { merchantCountryCode = code }
    fun setCartId(cartId: String) = apply { this.cartId = cartId }
    fun setCartDescription(description: String) = apply { cartDescription = description }
    fun setTransactionType(type: PaymentSdkTransactionType) = apply { transactionType = type }
    fun setTokenise(tokenise: PaymentSdkTokenise) = apply { this.tokenise = tokenise }
    fun showBillingInfo(show: Boolean) = apply { showBillingInfo = show }
    fun showShippingInfo(show: Boolean) = apply { showShippingInfo = show }
    fun forceShippingInfo(force: Boolean) = apply { forceShippingInfo = force }
    fun setScreenTitle(title: String) = apply { screenTitle = title }
    fun setBillingData(details: PaymentSdkBillingDetails) = apply { billingDetails = details }
    fun setShippingData(details: PaymentSdkShippingDetails) = apply { shippingDetails = details }

    /**
     * build() leaves out showBillingInfo, showShippingInfo and forceShippingInfo, so those three
     * setters have no effect in this stub, whereas the PayTabs builder passes them into the
     * configuration that decides which billing and shipping fields its card screen shows.
     */
    fun build() = PaymentSdkConfigurationDetails(
        profileId, serverKey, clientKey, amount, currencyCode, locale, merchantCountryCode, cartId,
        cartDescription, transactionType, tokenise, screenTitle, billingDetails, shippingDetails
    )
}
