/*
 * Records a payment against the newly created order, using a checkout id supplied by the caller,
 * and maps the server reply onto view-model state. The order id is read from a successful
 * create-order response. Without one, the function returns before any request is made. A confirmed
 * result logs a purchase, completes checkout and shows the success toast. Every other result shows
 * the payment-failed toast.
 */
package app.checkout

import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentRequest
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentResponse
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentResult
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

suspend fun checkPaymenntPaymentStatus(vm: BaseCheckoutViewModel, checkoutId: String) {
    // The order id exists only when the create-order response was a success; any other response
    // ends the function early.
    val orderId = if (vm.responseCreateOrder is RepoSuccessResponse<*>) {
        (vm.responseCreateOrder as RepoSuccessResponse<GenericResponse<CreateOrderResponse>>).body.data.orderId
    } else {
        null
    }
    if (orderId == null) return

    val datasource = vm.checkoutDataSource

    val response = datasource.addPayment(
        AddPaymentRequest(
            orderId = orderId.toInt(),
            paymentInfo = AddPaymentRequest.PaymentInfo(
                token = null,
                transactionReference = null,
                checkoutId = checkoutId
            )
        )
    )

    when (response) {
        is RepoSuccessResponse -> {
            // The loading state is cleared as soon as a successful reply arrives, before the
            // payment result is checked.
            vm.showNothing()

            val result =
                (response as RepoSuccessResponse<GenericResponse<AddPaymentResponse>>).body.data
            // check payment status
            if (result.result == AddPaymentResult.CONFIRMED.result) {
                //  notify checkout complete
                vm.appDependencies.logEvent("purchase")
                vm.notifyCheckoutComplete()
                vm.toastRid.value = R.string.checkout_success
            } else {
                vm.toastRid.value = R.string.payment_failed
            }
        }

        is RepoErrorResponse -> {
            vm.showError(response.error, true)
        }
        else -> vm.showNothing()
    }
}
