/* Stand-ins of the PayTabs SDK's integration models (see stubs/com/payment/paymentsdk/PaymentSdkActivity.kt). */
package com.payment.paymentsdk.integrationmodels

enum class PaymentSdkLanguageCode { EN, AR }

enum class PaymentSdkTokenise { NONE, MERCHANT_MANDATORY, USER_MANDATORY, USER_OPTIONAL }

enum class PaymentSdkTransactionType { SALE, AUTH }

class PaymentSdkBillingDetails(
    val city: String?, val countryCode: String?, val email: String?, val name: String?,
    val phone: String?, val state: String?, val addressLine: String?, val zip: String?
)

class PaymentSdkShippingDetails(
    val city: String?, val countryCode: String?, val email: String?, val name: String?,
    val phone: String?, val state: String?, val addressLine: String?, val zip: String?
)

class PaymentSdkConfigurationDetails(
    val profileId: String,
    val serverKey: String,
    val clientKey: String,
    val amount: Double,
    val currencyCode: String,
    val locale: PaymentSdkLanguageCode?,
    val merchantCountryCode: String?,
    val cartId: String?,
    val cartDescription: String?,
    val transactionType: PaymentSdkTransactionType,
    val tokenise: PaymentSdkTokenise,
    val screenTitle: String?,
    val billingDetails: PaymentSdkBillingDetails?,
    val shippingDetails: PaymentSdkShippingDetails?
)

class PaymentSdkError(val code: Int?, val msg: String?, val trace: String?)

class PaymentSdkTransactionDetails(
    val transactionReference: String?,
    val cartID: String?,
    val responseStatus: String?,
    val responseMessage: String?
)
