/*
 * Payment kinds, each of which returns its own snake_case string from apiKey(); the companion
 * object is empty.
 */
package app.trackingorder

enum class PaymentMethod2 {
    CREDIT_CART {
        override fun apiKey(): String = "credit_cart"
    },
    CASH_ON_DELIVERY {
        override fun apiKey(): String = "cash_on_delivery"
    },
    BANK_TRANSFER {
        override fun apiKey(): String = "bank_transfer"
    },
    OTHER {
        override fun apiKey(): String = "other"
    };

    abstract fun apiKey(): String

    companion object
}
