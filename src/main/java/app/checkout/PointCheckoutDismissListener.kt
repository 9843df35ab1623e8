package app.checkout

import androidx.lifecycle.viewModelScope
import com.makane.pizzasqrd.R
import com.pc.android.sdk.PointCheckoutEventListener
import kotlinx.coroutines.launch

class PointCheckoutDismissListener(
    private val fragment: CheckoutPaymentFragment,
    private val paymentModel: PointCheckoutPaymentModel
) : PointCheckoutEventListener {


    override fun onDismiss() {
        fragment.viewModel?.let { vm ->
            val pId = paymentModel.paymentId
            if (pId == null) vm.messageRes.value = R.string.something_went_wrong
            else {
                vm.showLoading()
                vm.viewModelScope.launch {
                    vm.checkPaymentStatus(pId)
                }
            }
        }
    }

    override fun onUpdate() { }
}
