package app.checkout

import checkout.payment.PaymentDialogFragment
import com.makane.pizzasqrd.R

class CheckoutEventListener(
    private val fragment: CheckoutPaymentFragment
) : PaymentDialogFragment.PaymentListener {

    override fun onPaymentSuccess() {
        fragment.showMessageRes(R.string.checkout_success, true)
        fragment.onCheckoutCompleted()
    }

    override fun onPaymentFailure() {
        fragment.showMessageRes(R.string.payment_failed, false)
    }
}
