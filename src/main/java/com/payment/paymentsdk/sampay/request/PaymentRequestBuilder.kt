/*
 * Assembles a PaymentRequest from the stored configuration plus optional card tokenization details
 * and alternative payment method names. The setters return the builder so calls can chain, and
 * build reads every value only when it runs, so setters must be called before build to take
 * effect.
 */
package com.payment.paymentsdk.sampay.request

import com.payment.paymentsdk.core.model.request.PaymentRequest
import com.payment.paymentsdk.core.model.request.TokenizationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkApms
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.customerDetails
import com.payment.paymentsdk.integrationmodels.name
import com.payment.paymentsdk.integrationmodels.toShippingDetails

class PaymentRequestBuilder(private val configDetails: PaymentSdkConfigurationDetails) {

    private var cardDetails: TokenizationDetails? = null
    /**
     * Starts as an empty list, but setApms(null) replaces it with null, which build passes on
     * unchanged.
     */
    private var apmNames: List<String>? = emptyList()

    fun setCardDetails(cardDetails: TokenizationDetails?): PaymentRequestBuilder {
        this.cardDetails = cardDetails
        return this
    }

    fun setApms(list: List<PaymentSdkApms>?): PaymentRequestBuilder {
        // Each APM is reduced to its name through the imported name extension, keeping the input
        // order.
        apmNames = list?.map { it.name }
        return this
    }

    fun build(): PaymentRequest {
        val amount = configDetails.amount
        val currencyCode = configDetails.currencyCode
        val cartId = configDetails.cartId
        val cartDescription = configDetails.cartDescription
        val tranClass = configDetails.transactionClass
        val tranType = configDetails.transactionType
        val locale = configDetails.locale.toString()
        val profileId = configDetails.profileId

        val cardDetails = cardDetails
        val payApm = apmNames

        // Billing details become customer details with a fixed IP string; without billing or
        // shipping details, these values stay null.
        val customerDetails = configDetails.billingDetails?.customerDetails("255.255.255.255")
        val shippingDetails = configDetails.shippingDetails?.toShippingDetails()

        // orderId is always null in requests built here.
        return PaymentRequest(
                orderId = null,
                apmNames = payApm,
                amount = amount,
                currency = currencyCode,
                cartDescription = cartDescription,
                cartId = cartId,
                customerDetails = customerDetails,
                locale = locale,
                profileId = profileId,
                shippingDetails = shippingDetails,
                tranClass = tranClass,
                txnType = tranType,
                cardDetails = cardDetails
        )
    }
}
