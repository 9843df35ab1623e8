/*
 * Starts the invisible add-payment step only for a pre-approved selection that carries a payment
 * id; anything else is ignored.
 */
package app.checkout

class SelectedPaymentHandler(
    private val fragment: CheckoutPaymentFragment
) : (Pair<Boolean, String?>) -> Unit {

    override fun invoke(param: Pair<Boolean, String?>) {
        val (isPreApproved, paymentId) = param
        if (isPreApproved && paymentId != null) fragment.viewModel?.navigateToAddPaymentInvisible(paymentId)
    }
}
