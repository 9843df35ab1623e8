/*
 * Reacts to the PointCheckout screen being dismissed. With a checkout id, it shows loading and
 * checks the payment status in the view model's scope. Without one, it shows a generic error toast
 * instead. Updates are ignored, and nothing happens when the fragment has no view model.
 */
package app.checkout

import androidx.lifecycle.viewModelScope
import com.makane.pizzasqrd.R
import com.pc.android.sdk.PointCheckoutEventListener
import kotlinx.coroutines.launch
import payment.model.PaymentModel

class PointCheckoutDismissListener(
    private val fragment: CheckoutPaymentFragment,
    private val paymentModel: PaymentModel
) : PointCheckoutEventListener {


    override fun onDismiss() {
        fragment.viewModel?.let { vm ->
            val pId = paymentModel.checkoutId
            if (pId == null) vm.toastRid.value = R.string.something_went_wrong
            else {
                vm.showLoading()
                vm.viewModelScope.launch {
                    checkPaymenntPaymentStatus(vm, pId)
                }
            }
        }
    }

    override fun onUpdate() { }
}
