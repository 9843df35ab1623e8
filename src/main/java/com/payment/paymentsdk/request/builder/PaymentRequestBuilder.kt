/*
 * Collects per-request values through chainable setters and merges them with a fixed configuration
 * into a PaymentRequest whose transaction class is always "recurring".
 */
package com.payment.paymentsdk.request.builder

import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionClass
import com.payment.paymentsdk.transaction.PaymentRequest
import com.payment.paymentsdk.transaction.TokenizationDetails

class PaymentRequestBuilder(
    private val ptConfigData: PaymentSdkConfigurationDetails
) {
    /**
     * All four fields start null and stay null unless a setter is called, and build passes them
     * through unchanged.
     */
    private var paymentMethod: TokenizationDetails? = null
    private var token: String? = null
    private var customerEmail: String? = null
    private var customerName: String? = null

    /**
     * Each setter returns this builder through apply, so calls can be chained; calling one twice
     * keeps only the last value.
     */
    fun setPaymentMethod(paymentMethod: TokenizationDetails?) = apply {
        this.paymentMethod = paymentMethod
    }

    fun setToken(token: String?) = apply {
        this.token = token
    }

    fun setCustomerEmail(customerEmail: String?) = apply {
        this.customerEmail = customerEmail
    }

    fun setCustomerName(customerName: String?) = apply {
        this.customerName = customerName
    }

    /**
     * Every call makes a new PaymentRequest from the current fields and configuration, so the
     * builder can be reused; locale is sent as its toString form.
     */
    fun build() = PaymentRequest(
        token = token,
        tranType = ptConfigData.transactionType,
        transClass = PaymentSdkTransactionClass.RECURRING.name.lowercase(),
        cartId = ptConfigData.cartId,
        cartAmount = ptConfigData.amount,
        cartCurrency = ptConfigData.currencyCode,
        cartDescription = ptConfigData.cartDescription,
        customerName = customerName,
        customerEmail = customerEmail,
        profileId = ptConfigData.profileId,
        locale = ptConfigData.locale.toString(),
        tokenizationDetails = paymentMethod
    )
}
