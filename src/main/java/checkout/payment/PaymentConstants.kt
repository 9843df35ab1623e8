/*
 * Holds the log tag used by the payment callback logging.
 */
package checkout.payment

object PaymentConstants {
    const val TAG = "PAYTAPS"
}
