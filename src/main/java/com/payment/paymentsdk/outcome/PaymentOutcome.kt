/*
 * Declares a closed set of payment result states; some are parameterless singletons and others are
 * classes holding a single Boolean named enabled.
 */
package com.payment.paymentsdk.outcome

/**
 * Because the class is sealed, a when over PaymentOutcome is exhaustive only if it covers every
 * subtype here, so adding one makes such expressions fail to compile until they handle it.
 */
sealed class PaymentOutcome {
    object Success : PaymentOutcome()
    object Failure : PaymentOutcome()
    object Pending : PaymentOutcome()
    object Cancelled : PaymentOutcome()
    /**
     * The flag-carrying variants are plain classes, not data classes, so two instances with the
     * same enabled value are not equal, while object variants are singletons that compare equal.
     */
    class Approved(val enabled: Boolean) : PaymentOutcome()
    class Rejected(val enabled: Boolean) : PaymentOutcome()
    class Authorized(val enabled: Boolean) : PaymentOutcome()
    class Captured(val enabled: Boolean) : PaymentOutcome()
    class Reversed(val enabled: Boolean) : PaymentOutcome()
    class Expired(val enabled: Boolean) : PaymentOutcome()
    class Retry(val enabled: Boolean) : PaymentOutcome()
    class Locked(val enabled: Boolean) : PaymentOutcome()
    object Declined : PaymentOutcome()
    object Timeout : PaymentOutcome()
    object Unknown : PaymentOutcome()

    object Refunded : PaymentOutcome()

    class Blocked(val enabled: Boolean) : PaymentOutcome()
    class Verified(val enabled: Boolean) : PaymentOutcome()
    class Validated(val enabled: Boolean) : PaymentOutcome()
    class Secured(val enabled: Boolean) : PaymentOutcome()
    class Encrypted(val enabled: Boolean) : PaymentOutcome()
    class Signed(val enabled: Boolean) : PaymentOutcome()
    class Confirmed(val enabled: Boolean) : PaymentOutcome()
    class Sealed(val enabled: Boolean) : PaymentOutcome()
    class Flagged(val enabled: Boolean) : PaymentOutcome()

    object Voided: PaymentOutcome()
    object Processing: PaymentOutcome()
    object Abandoned: PaymentOutcome()
    class Resolved(val enabled: Boolean) : PaymentOutcome()
    object Initial: PaymentOutcome()
}
