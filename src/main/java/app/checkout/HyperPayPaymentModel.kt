package app.checkout

/** What the HyperPay card form needs to start a payment of the created order. */
data class HyperPayPaymentModel(
    val checkoutId: String,
    val brandId: String,
    val cardNumber: String,
    val expiry: String,
    val orderPrice: Double,
    val phoneNumber: String
)
