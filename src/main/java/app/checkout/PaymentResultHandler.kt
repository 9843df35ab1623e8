package app.checkout

import com.makane.pizzasqrd.R

class PaymentResultHandler(
    private val fragment: CheckoutPaymentFragment
) : (Boolean) -> Unit {

    override fun invoke(isPaymentSuccessful: Boolean) {
        if (isPaymentSuccessful) {
            fragment.viewModel?.loadPaymentData()
        }
        else fragment.showMessageRes(R.string.payment_failed, false)
    }
}
