/*
 * Stand-in ledger of the payment gateways' stand-ins, for the local backend (stubs/stubs/backend): the references
 * (card token, 3-D Secure session, invoice, checkout or transaction id) of the payments a stand-in took. A stand-in
 * takes a payment only after a test has set it to paid, so this stays empty outside tests. The backend confirms an
 * order's payment (add_payment, verify_3ds_payment) only for a reference found here; else the payment failed.
 */
package stubs.gateway

import java.util.concurrent.ConcurrentHashMap

object PaidPayments {
    private val references = ConcurrentHashMap.newKeySet<String>()

    @JvmStatic
    fun add(reference: String) {
        references.add(reference)
    }

    @JvmStatic
    fun contains(reference: String?): Boolean = reference != null && reference in references
}
