package app.payment

/** Payment holder created by the checkout module's factory. */
class PaymentModel
