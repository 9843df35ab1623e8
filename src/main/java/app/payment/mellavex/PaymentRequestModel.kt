package app.payment.mellavex

/** A Mellavex hosted page payment of the created order, with the store's Mellavex settings (see ConfigValues). */
data class PaymentRequestModel(
    val amount: String,
    val currency: String,
    val email: String,
    val countryCode: String,
    val trackId: String,
    val primaryText: String,
    val secondaryText: String,
    val tertiaryText: String,
    val quaternaryText: String
)
